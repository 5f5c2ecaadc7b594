/*
 * Wraps one of two click reactions as a Kotlin one-argument function, chosen by kind at
 * construction: removing a preview image through FeedbackImagePreviewAdapter's remove callback, or
 * passing a selection index and the invoke argument to
 * NotificationSettingsActivity.onOptionSelected.
 */
package sms.app.messages.app.message.box.message.me.feedbacklist;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public final class FeedbackClickAction implements Function1 {

    public final Object target;
    public final int position;
    // 0: remove the preview image at position; otherwise: forward the selection to the notification settings
    public final int kind;

    /**
     * Builds the kind 0 action, whose invoke ignores its argument and always returns Unit.
     */
    public FeedbackClickAction(FeedbackImagePreviewAdapter adapter, int pos) {
        this.kind = 0;
        this.target = adapter;
        this.position = pos;
    }

    @Override
    public final Object invoke(Object p) {
        int kind = this.kind;
        Object self = this.target;
        switch (kind) {
            case 0:
                FeedbackImagePreviewAdapter adapter = (FeedbackImagePreviewAdapter) self;
                adapter.getOnRemoveListener().invoke(Integer.valueOf(this.position));
                return Unit.INSTANCE;
            default:
                // The argument must be an Integer or null, or the cast throws; the result is
                // whatever onOptionSelected returns.
                return NotificationSettingsActivity.onOptionSelected(this.position, (NotificationSettingsActivity) self, (Integer) p);
        }
    }

    public FeedbackClickAction(int selectionIndex, NotificationSettingsActivity activity) {
        this.kind = 1;
        this.position = selectionIndex;
        this.target = activity;
    }
}
