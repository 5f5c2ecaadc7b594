/*
 * Immutable event wrapping a single Conversation, which must be non-null.
 */
package sms.app.messages.app.message.box.message.me.events;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import kotlin.jvm.internal.Intrinsics;

public final class ConversationRef extends BaseEvent {

    private final Conversation conversation;

    public ConversationRef(Conversation conversation) {
        // The Kotlin Intrinsics check throws at construction if conversation is null, so
        // getConversation never returns null.
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        this.conversation = conversation;
    }

    public final Conversation getConversation() {
        return this.conversation;
    }
}
