package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Marker type of the application component for the SMS sync receivers.
 */
public interface SmsSyncer {}
