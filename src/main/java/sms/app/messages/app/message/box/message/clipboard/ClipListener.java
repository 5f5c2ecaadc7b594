/*
 * Declares ClipListener, an empty interface with no methods to implement.
 */
package sms.app.messages.app.message.box.message.clipboard;

public interface ClipListener {}
