package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;

/**
 * Takes the rows LoadConversationInfoCallback built again after a block (action 12,
 * DeleteConversationCoroutine) or an unblock (13, DeleteSelectedConversationCoroutine): the screen
 * redraws them, so the block button and the settings follow the new state.
 */
public final class ConversationInfoAction implements Function1 {
    public final ConversationInfoActivity activity;
    public final int action;

    public ConversationInfoAction(ConversationInfoActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final Object invoke(Object rows) {
        return ConversationInfoActivity.onItemsChanged(this.activity, (List) rows);
    }
}
