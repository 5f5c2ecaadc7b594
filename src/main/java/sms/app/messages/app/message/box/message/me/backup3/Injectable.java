/*
 * Empty marker type that the backup activity casts its component to.
 */
package sms.app.messages.app.message.box.message.me.backup3;

public interface Injectable {
}
