/*
 * Empty marker interface with no methods for implementations to provide.
 */
package sms.app.messages.app.message.box.message.me.o0000OO;

public interface Task {}
