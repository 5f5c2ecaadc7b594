/*
 * Empty marker type under which language delegates are registered.
 */
package sms.app.messages.app.message.box.message.me.languageid;

public interface LanguageDelegate {
}
