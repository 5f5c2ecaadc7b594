package sms.app.messages.app.message.box.message.me.events;

/** Asks open conversation screens to reload their messages. */
public final class RefreshConversationEvent extends BaseEvent {
}
