/*
 * Empty marker interface; ActionCallReceiverInjector casts its generated component to this type.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface ActionCallComponent {}
