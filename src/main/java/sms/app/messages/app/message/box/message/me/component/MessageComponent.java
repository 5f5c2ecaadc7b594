package sms.app.messages.app.message.box.message.me.component;

/**
 * Marker type of the application (singleton) component.
 */
public interface MessageComponent {}
