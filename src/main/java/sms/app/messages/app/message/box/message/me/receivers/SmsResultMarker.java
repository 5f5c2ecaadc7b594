package sms.app.messages.app.message.box.message.me.receivers;

/**
 * Marker type the application component is cast to before the MMS-updated receiver is injected.
 */
public interface SmsResultMarker {}
