/*
 * Receives Firebase Cloud Messaging events. A message whose notification title or body is missing
 * or empty is dropped. Otherwise it goes to FirebaseNotificationHandler, and
 * LoadAndSaveBitmapCoroutine runs on the IO dispatcher. The NotificationManager fetched in
 * onCreate is used only to cancel notification id 0 when messages were deleted. A new token goes
 * to whatever callback FirebaseHelper holds at that moment, if any.
 */
package sms.app.messages.app.message.box.message.firebase_module.cloud_notifications

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import android.app.NotificationManager
import android.content.Context

import com.google.firebase.messaging.RemoteMessage

import sms.app.messages.app.message.box.message.me.diagnostics.FirebaseHelper
import sms.app.messages.app.message.box.message.me.notification2.FirebaseNotificationHandler
import sms.app.messages.app.message.box.message.me.notification2.LoadAndSaveBitmapCoroutine

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {
    private var mNM: NotificationManager? = null

    override fun onCreate() {
        super.onCreate()
        mNM = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    override fun onDeletedMessages() {
        super.onDeletedMessages()
        mNM?.cancel(0)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        if (remoteMessage.notification?.title.isNullOrEmpty() || remoteMessage.notification?.body.isNullOrEmpty()) {
            return
        }
        val handler = FirebaseNotificationHandler(this, remoteMessage)
        // A new scope is built for each message and is not tied to the service's lifecycle.
        val scope = CoroutineScope(Dispatchers.IO)
        scope.launch(
            block = LoadAndSaveBitmapCoroutine(handler, null) as suspend CoroutineScope.() -> Unit
        )
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        FirebaseHelper.getFcmTokenCallback()?.invoke(token)
    }
}
