/*
 * Marker type that the generated component is cast to before injection.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

public interface ActivityEntryPoint {
}
