package sms.app.messages.app.message.box.message.me.collector

import android.widget.Toast
import kotlinx.coroutines.flow.FlowCollector
import sms.app.messages.app.message.box.message.me.R
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity
import sms.app.messages.app.message.box.message.me.result.Failure
import sms.app.messages.app.message.box.message.me.result.NoInternet
import sms.app.messages.app.message.box.message.me.result.Success

/**
 * Follows the add-user-rating call started from the rating deep link: once it has answered
 * (success or failure) the rating dialog is closed, the user is told the outcome and the redirect
 * screen finishes. Idle and loading states are ignored.
 */
class RatingResponseCollector(
    private val kind: Int,
    private val activity: DeepLinkRedirectActivity,
    private val dialog: RateUsDialog
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // NoInternet is reported the same way as a failure. Any other value returns at once,
        // leaving the dialog and the screen as they are.
        val message = when (value) {
            is Success -> R.string.rating_thanks
            is Failure, is NoInternet -> R.string.rating_failed
            else -> return
        }
        // The dialog may already be gone, in which case dismiss is skipped.
        if (dialog.isShowing) {
            dialog.dismiss()
        }
        Toast.makeText(activity, activity.getString(message), Toast.LENGTH_SHORT).show()
        // The screen finishes after every answered call, whether it succeeded or not.
        activity.finish()
    }
}
