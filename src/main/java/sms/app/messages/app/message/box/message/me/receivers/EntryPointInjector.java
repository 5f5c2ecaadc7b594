/*
 * Empty marker interface that declares no methods or constants.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface EntryPointInjector {}
