/*
 * A self-rescheduling runnable. Each run computes the hours and minutes left until midnight,
 * writes them into the dialog's text, and posts itself again after the dialog's update interval.
 * The loop stops once the dialog's running flag is false, so clearing that flag is enough to end
 * it.
 */
package sms.app.messages.app.message.box.message.me.tasks;

import kotlin.Pair;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.chatlimitdialog.AiChatLimitDialog;

/**
 * The AI chat limit dialog's countdown (kind 19): refreshes its "next available in" time every
 * update interval while the dialog runs.
 */
public final class CountdownTask implements Runnable {
    public final Object target;
    public final int kind;

    public CountdownTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any other kind does nothing.
        if (kind == 19) {
            AiChatLimitDialog dialog = (AiChatLimitDialog) target;
            // Checked before any UI work, so a tick already queued when the dialog stops does
            // nothing and ends the loop.
            if (!AiChatLimitDialog.getIsRunning(dialog).get()) {
                return;
            }
            Pair<Integer, Integer> left = AiChatLimitDialog.getTimeUntilMidnight();
            // For the pair (5, 7) this formats "5h 7m"; minutes are not zero-padded.
            String text = AiChatLimitDialog.getActivityContext(dialog).getString(R.string.ai_next_avail, left.getFirst() + "h " + left.getSecond() + "m");
            AiChatLimitDialog.getBinding(dialog).txtNextAvail.setText(text);
            AiChatLimitDialog.getHandler(dialog).postDelayed(this, AiChatLimitDialog.getUpdateInterval(dialog));
            return;
        }
    }
}
