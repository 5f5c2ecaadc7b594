/*
 * Empty marker interface; implementing it adds no methods or behavior.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface MmsMarker {
}
