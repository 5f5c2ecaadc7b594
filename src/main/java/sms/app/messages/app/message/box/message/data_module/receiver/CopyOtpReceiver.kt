/*
 * Handles a "COPY_OTP" broadcast. It puts the "OTP" extra on the clipboard as plain text,
 * dismisses the notification for the given thread, logs a "noti_button_click" event with button
 * "copy_otp", and shows a confirmation toast. Any other action is ignored once the superclass's
 * onReceive has run.
 */
package sms.app.messages.app.message.box.message.data_module.receiver

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle

import javax.inject.Inject

import sms.app.messages.app.message.box.message.me.logging.AppUtils
import sms.app.messages.app.message.box.message.me.columns.MessageColumns
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper
import sms.app.messages.app.message.box.message.me.utils.ToastUtils
import sms.app.messages.app.message.box.message.me.receivers.CopyOtpReceiverInjector

class CopyOtpReceiver : CopyOtpReceiverInjector() {

    @Inject
    lateinit var notificationManager: MessageColumns

    override fun onReceive(context: Context, intent: Intent) {
        // The superclass handling runs before the lateinit notificationManager is read below.
        super.onReceive(context, intent)
        if (intent.action == "COPY_OTP") {
            val otp = intent.getStringExtra("OTP")
            // A missing "threadId" extra reads as 0, which the check below treats as no
            // notification to cancel.
            val threadId = intent.getLongExtra("threadId", 0)
            val clipboard =
                context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("OTP", otp)
            clipboard.setPrimaryClip(clip)
            if (threadId != 0L) {
                (notificationManager as NotificationHelper).cancelNotification(threadId)
            }
            val bundle = Bundle()
            bundle.putString("button", "copy_otp")
            AppUtils.logFirebaseEvent(bundle, "noti_button_click")
            ToastUtils.showToast(context, "OTP copied to clipboard")
        }
    }
}
