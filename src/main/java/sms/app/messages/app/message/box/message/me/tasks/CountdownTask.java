package sms.app.messages.app.message.box.message.me.tasks;

import android.app.Dialog;

import kotlin.Pair;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.chatlimitdialog.AiChatLimitDialog;
import sms.app.messages.app.message.box.message.me.presenter.permissionguide.GuideActivity;

/**
 * Delayed steps of two screens (an R8 lambda group; kind picks the case): 19 refreshes the AI chat
 * limit dialog's "next available in" time every update interval while the dialog runs; 20 closes
 * the permission guide's dialog after it has been shown for a while (its dismiss listener then
 * finishes the guide screen).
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
        if (kind == 19) {
            AiChatLimitDialog dialog = (AiChatLimitDialog) target;
            if (!AiChatLimitDialog.getIsRunning(dialog).get()) {
                return;
            }
            Pair<Integer, Integer> left = AiChatLimitDialog.getTimeUntilMidnight();
            String text = AiChatLimitDialog.getActivityContext(dialog).getString(R.string.ai_next_avail, left.getFirst() + "h " + left.getSecond() + "m");
            AiChatLimitDialog.getBinding(dialog).txtNextAvail.setText(text);
            AiChatLimitDialog.getHandler(dialog).postDelayed(this, AiChatLimitDialog.getUpdateInterval(dialog));
            return;
        }
        GuideActivity activity = (GuideActivity) target;
        dismiss(GuideActivity.getBubbleGuideAnimeDialog(activity));
        dismiss(GuideActivity.getGuideAnimeDialog(activity));
        dismiss(GuideActivity.getScheduleAlarmPermDialog(activity));
    }

    private static void dismiss(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
