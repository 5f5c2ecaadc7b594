package sms.app.messages.app.message.box.message.me.component;

/**
 * Marker type of the application component's generated base.
 */
public interface ComponentBase {}
