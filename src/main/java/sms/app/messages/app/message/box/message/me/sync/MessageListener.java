/*
 * An empty interface that declares no methods and sets no contract.
 */
package sms.app.messages.app.message.box.message.me.sync;

public interface MessageListener {}
