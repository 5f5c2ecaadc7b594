/*
 * Empty marker interface; HeadlessSmsSendServiceBase casts its service component to this type.
 */
package sms.app.messages.app.message.box.message.me.receivers;

public interface HeadlessSmsComponent {}
