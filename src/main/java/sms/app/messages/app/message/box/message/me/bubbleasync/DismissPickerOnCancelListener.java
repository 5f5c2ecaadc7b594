/*
 * Cancel listener that dismisses a MaterialTimePicker owned by the bubble activity (type 0) or the
 * compose activity (any other type). The stored activity is cast to the matching subclass, and
 * both it and the picker are checked for null. The picker is dismissed only while the activity's
 * fragment manager has not yet saved its state; after that, the cancel leaves the picker alone.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.content.DialogInterface;

import com.google.android.material.timepicker.MaterialTimePicker;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class DismissPickerOnCancelListener implements DialogInterface.OnCancelListener {
    public final int type;
    public final MessageBaseActivity activity;
    public final MaterialTimePicker picker;

    public DismissPickerOnCancelListener(MessageBaseActivity messageBaseActivity, MaterialTimePicker picker, int type) {
        this.type = type;
        this.activity = messageBaseActivity;
        this.picker = picker;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        int type = this.type;
        MessageBaseActivity messageBaseActivity = this.activity;
        MaterialTimePicker picker = this.picker;
        // The type must match the activity's real class. A mismatch makes the cast below throw
        // ClassCastException.
        switch (type) {
            case 0:
                MessagesBubbleActivity bubbleActivity = (MessagesBubbleActivity) messageBaseActivity;
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                // checkNotNullParameter throws NullPointerException if the activity or the picker
                // is null, before the dismiss is tried.
                Intrinsics.checkNotNullParameter(bubbleActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$picker");
                // Dismissing a dialog fragment after state is saved commits a fragment transaction
                // that fails with IllegalStateException, so that case is skipped.
                if (!bubbleActivity.getSupportFragmentManager().isStateSaved()) {
                    picker.dismiss();
                    break;
                }
                break;
            default:
                ComposeActivity composeActivity = (ComposeActivity) messageBaseActivity;
                int state = ComposeActivity.initState;
                Intrinsics.checkNotNullParameter(composeActivity, "this$0");
                Intrinsics.checkNotNullParameter(picker, "$picker");
                // The same saved-state guard as the bubble branch, here checked against the
                // compose activity's fragment manager.
                if (!composeActivity.getSupportFragmentManager().isStateSaved()) {
                    picker.dismiss();
                    break;
                }
                break;
        }
    }
}
