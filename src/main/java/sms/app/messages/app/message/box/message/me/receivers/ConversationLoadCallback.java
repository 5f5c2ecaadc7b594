/*
 * Runs once a conversation has loaded: it posts a new-message flag for the callback's thread,
 * publishes the loaded conversation, and then runs the stored callback.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class ConversationLoadCallback implements Function1 {
    public final long threadId;
    public final Function0 callback;

    public ConversationLoadCallback(long threadId, Function0 callback) {
        this.threadId = threadId;
        this.callback = callback;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object value) {
        Conversation conversation = (Conversation) value;
        EventBus.getDefault().post(new NewMessageFlag(this.threadId, true));
        AppUtils2.publishConversation(conversation);
        this.callback.invoke();
        return Unit.INSTANCE;
    }
}
