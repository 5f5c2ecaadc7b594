package sms.app.messages.app.message.box.message.adupdates

import android.app.Activity
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import sms.app.messages.app.message.box.message.me.R

/**
 * Asks the user to finish the caller ID setup (the overlay permission). onAllow gets the dialog
 * when the user agrees, onCancel when the user declines; each decides whether to dismiss it.
 */
class CallerSdkDialog(
    activity: Activity,
    private val onAllow: (Dialog) -> Any?,
    private val onCancel: (Dialog) -> Any?
) : AlertDialog(activity) {

    init {
        // Strings come from the activity, so they follow its current configuration and language.
        setTitle(activity.getString(R.string.caller_setup_title))
        setMessage(activity.getString(R.string.caller_setup_message))
        // The dialog itself is passed to the callbacks, so they can act on it without holding a
        // separate reference.
        setButton(BUTTON_POSITIVE, activity.getString(R.string.caller_setup_allow)) { _, _ -> onAllow(this) }
        setButton(BUTTON_NEGATIVE, activity.getString(R.string.caller_setup_later)) { _, _ -> onCancel(this) }
    }
}
