/*
 * Sends clicks on the bubble conversation screen to the activity's handlers, one listener instance
 * per control, with the action picked by the id fixed at construction. Ids 0 to 7 map in turn to
 * back, title, call, show attachment panel, send, attach, emoji and schedule. Any other id hides
 * the attachment panel. Every action runs on the activity captured at construction, and the
 * clicked View is never read.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import android.view.View;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

// Click handler whose action is chosen by the id given at construction.
public final class BubbleClickListener implements View.OnClickListener {
    /**
     * Fixed per instance, so each control needs its own instance carrying the id of its action.
     */
    public final int id;
    public final MessagesBubbleActivity activity;

    public BubbleClickListener(MessagesBubbleActivity messagesBubbleActivity, int i) {
        this.id = i;
        this.activity = messagesBubbleActivity;
    }

    @Override
    public final void onClick(View view) {
        int i = this.id;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        switch (i) {
            case 0:
                MessagesBubbleActivity.onBackClicked(messagesBubbleActivity);
                return;
            case 1:
                MessagesBubbleActivity.onTitleClicked(messagesBubbleActivity);
                return;
            case 2:
                MessagesBubbleActivity.onCallClicked(messagesBubbleActivity);
                return;
            case 3:
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                // Fails fast if the listener was built with a null activity, before the panel is
                // touched.
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                messagesBubbleActivity.showAttachmentPanel();
                return;
            case 4:
                MessagesBubbleActivity.onSendClicked(messagesBubbleActivity);
                return;
            case 5:
                MessagesBubbleActivity.onAttachClicked(messagesBubbleActivity);
                return;
            case 6:
                MessagesBubbleActivity.onEmojiClicked(messagesBubbleActivity);
                return;
            case 7:
                MessagesBubbleActivity.onScheduleClicked(messagesBubbleActivity);
                return;
            // Every id outside 0 to 7, negative ones included, lands here and hides the panel, the
            // counterpart of case 3.
            default:
                ConversationInfoCompanion companion2 = MessagesBubbleActivity.Companion;
                Intrinsics.checkNotNullParameter(messagesBubbleActivity, "this$0");
                messagesBubbleActivity.hideAttachmentPanel();
                return;
        }
    }
}
