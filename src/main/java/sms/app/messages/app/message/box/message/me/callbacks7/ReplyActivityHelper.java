/*
 * Empty marker interface in the reply-activity package; it declares no members.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

public interface ReplyActivityHelper {
}
