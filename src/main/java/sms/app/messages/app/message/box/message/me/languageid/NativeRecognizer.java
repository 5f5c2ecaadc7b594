/*
 * Empty marker type for the recognizer that LocalLanguageIdentifier holds.
 */
package sms.app.messages.app.message.box.message.me.languageid;

public interface NativeRecognizer {
}
