/*
 * Empty subclass of BaseEvent that serves as a signal with no attached data.
 */
package sms.app.messages.app.message.box.message.me.events;

public final class ReadRequest extends BaseEvent {
}
