/*
 * Declares an empty marker interface with no methods or constants.
 */
package sms.app.messages.app.message.box.message.me.chatlimit;

public interface ChatLimitMarker {
}
