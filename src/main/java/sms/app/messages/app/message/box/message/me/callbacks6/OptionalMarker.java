/*
 * Empty marker interface with no members and no behavior of its own.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

public interface OptionalMarker {
}
