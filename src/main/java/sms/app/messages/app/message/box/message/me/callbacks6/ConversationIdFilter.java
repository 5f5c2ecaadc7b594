/*
 * Predicate over Conversation objects that answers whether a conversation's id equals the thread
 * id carried by an event. The type field picks how the stored event is read: 0 treats it as a
 * ThreadMessageObject, and any other value treats it as a ThreadSelect.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.events.Event;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import sms.app.messages.app.message.box.message.me.events.ThreadSelect;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ConversationIdFilter implements Function1 {
    public final int type;
    public final Event event;

    public ConversationIdFilter(Event event, int type) {
        this.type = type;
        this.event = event;
    }

    /**
     * Returns a boxed Boolean. The value must be a Conversation and the event must be of the class
     * chosen by type, or the cast throws ClassCastException. For example, a conversation with id
     * 42 and an event with thread id 42 give TRUE, while thread id 7 gives FALSE.
     */
    @Override
    public final Object invoke(Object value) {
        boolean result = false;
        switch (type) {
            case 0: {
                Conversation it = (Conversation) value;
                ConversationInfoCompanion companion = HomeActivity.Companion;
                ThreadMessageObject event = (ThreadMessageObject) this.event;
                if (it.getId() == event.getThreadId()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
            default: {
                Conversation it = (Conversation) value;
                ConversationInfoCompanion companion2 = HomeActivity.Companion;
                ThreadSelect event2 = (ThreadSelect) this.event;
                if (it.getId() == event2.getThreadId()) {
                    result = true;
                }
                return Boolean.valueOf(result);
            }
        }
    }
}
