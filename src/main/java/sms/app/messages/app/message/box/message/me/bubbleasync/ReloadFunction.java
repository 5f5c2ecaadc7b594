/*
 * Zero-argument callback that sends a stored thread id to one of two activities. Type 0 calls
 * reload on the bubble activity with false as the second argument and returns Unit. Any other type
 * returns whatever HomeActivity.handleThreadId gives.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ReloadFunction implements Function0 {
    public final long threadId;
    public final MessageBaseActivity activity;
    public final int type;

    public ReloadFunction(MessageBaseActivity messageBaseActivity, long threadId, int type) {
        this.type = type;
        this.activity = messageBaseActivity;
        this.threadId = threadId;
    }

    @Override
    public final Object invoke() {
        Object result;
        int type = this.type;
        long threadId = this.threadId;
        MessageBaseActivity messageBaseActivity = this.activity;
        switch (type) {
            case 0:
                MessagesBubbleActivity bubbleActivity = (MessagesBubbleActivity) messageBaseActivity;
                ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
                // Throws NullPointerException when the stored activity is null, so reload is never
                // reached in that case.
                Intrinsics.checkNotNullParameter(bubbleActivity, "this$0");
                bubbleActivity.reload(threadId, false);
                result = Unit.INSTANCE;
                break;
            default:
                // The activity is cast to HomeActivity, and the result comes straight from
                // handleThreadId, so callers may get something other than Unit.
                result = HomeActivity.handleThreadId((HomeActivity) messageBaseActivity, threadId);
                break;
        }
        return result;
    }
}
