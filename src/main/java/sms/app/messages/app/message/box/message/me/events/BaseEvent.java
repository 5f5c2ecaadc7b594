/*
 * Abstract base for every event class in this package, adding no members beyond the Event
 * interface.
 */
package sms.app.messages.app.message.box.message.me.events;

public abstract class BaseEvent implements Event {
}
