/*
 * Empty marker type; ActivePlayer stores its current value as a Payload and casts it to
 * PlayerSession.
 */
package sms.app.messages.app.message.box.message.me.files2;

public interface Payload {

}
