/*
 * Declares an empty public interface with no members, so implementing it adds no methods.
 */
package sms.app.messages.app.message.box.message.me.textfield;

public interface EditorListener {
}
