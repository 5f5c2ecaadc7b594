package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

/**
 * Marker for the component that injects {@code ConversationInfoActivity}.
 */
public interface ConversationInfoInjector {
}
