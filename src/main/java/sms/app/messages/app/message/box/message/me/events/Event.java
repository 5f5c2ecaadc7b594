/*
 * Marker interface with no methods, implemented by BaseEvent to give all events a common type.
 */
package sms.app.messages.app.message.box.message.me.events;

public interface Event {
}
