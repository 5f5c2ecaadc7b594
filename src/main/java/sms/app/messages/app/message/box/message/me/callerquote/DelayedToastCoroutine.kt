package sms.app.messages.app.message.box.message.me.callerquote

import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.caller.ViewUtils

// Shows the hours hint, waits a second, then shows the minutes hint
suspend fun DelayedToastCoroutine(fragment: CallerReminderFragment) {
    // The activity is null when the fragment is detached, and then the toast is skipped.
    fragment.activity?.let {

        ViewUtils.showToast(
            it, "Please enter a valid hours."
        )
    }

    delay(1000)

    // Re-read after the delay, since the fragment may have detached during that second.
    fragment.activity?.let {
        ViewUtils.showToast(
            it,
            "Please enter a valid minutes."
        )
    }
}
