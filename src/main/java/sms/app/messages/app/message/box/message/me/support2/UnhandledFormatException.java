/*
 * Checked exception whose message names the input format that could not be handled.
 */
package sms.app.messages.app.message.box.message.me.support2;

public final class UnhandledFormatException extends Exception {
    public UnhandledFormatException(InputFormat format) {
        super("Unhandled input format: " + format);
    }
}
