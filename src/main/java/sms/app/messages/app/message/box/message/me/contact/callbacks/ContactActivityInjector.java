/*
 * Empty marker interface with no members or behavior.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

public interface ContactActivityInjector {}
