/*
 * An interface with no methods or constants; implementing it adds no behavior.
 */
package sms.app.messages.app.message.box.message.me.schedule;

public interface MessageMarker {
}
