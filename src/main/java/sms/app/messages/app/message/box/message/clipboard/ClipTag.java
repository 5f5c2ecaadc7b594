/*
 * Declares ClipTag, an empty interface; MultiTypeHandler is among its implementers.
 */
package sms.app.messages.app.message.box.message.clipboard;

public interface ClipTag {}
