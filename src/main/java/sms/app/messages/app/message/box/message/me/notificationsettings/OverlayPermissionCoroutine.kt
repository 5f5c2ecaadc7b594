/*
 * Suspends until the overlay permission is granted, checking every 200 ms, then launches
 * RestartSettingsCoroutine in the app scope. There is no timeout; the wait ends only when the
 * permission is granted or when cancellation interrupts delay.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings

import android.provider.Settings
import com.facebook.login.StringHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sms.app.messages.app.message.box.message.me.logging.AppUtils2
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity

suspend fun OverlayPermissionCoroutine(activity: NotificationSettingsActivity,) {
    // Poll until the overlay permission has been granted
    while( !Settings.canDrawOverlays(activity)){
        delay(200)
    }

    try {
        AppUtils2.appScope().launch(block = RestartSettingsCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
    } catch (e: Exception) {
        // An exception thrown while launching is logged and not rethrown.
        StringHelpers.log("setClick: ", e.message, "MessageAppLog")
    }
}
