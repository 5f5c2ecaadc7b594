/*
 * Empty marker type that SmsSentReceiverBase casts its generated component to.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface SentReceiverInjector {}
