package sms.app.messages.app.message.box.message.adupdates

import kotlinx.coroutines.delay
import sms.app.messages.app.message.box.message.me.commondialogs.ConversationSorter

/**
 * Suspends for `delayMs` milliseconds, then dismisses the dialog
 * if it is still showing.
 */
internal suspend fun ConversationSorter.dismissAfterDelay(delayMs: Int) {

    // The dialog may already be closed when the delay ends, so isShowing is checked first.
    delay(delayMs.toLong())
    // Dismissing after the window has gone can throw; the error is printed and dropped.
    try {
        if (isShowing) {
            dismiss()
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
