package sms.app.messages.app.message.box.message.me.events;

/** Posted once the app has become the default SMS app. */
public final class DefaultSmsAppChangedEvent extends BaseEvent {
}
