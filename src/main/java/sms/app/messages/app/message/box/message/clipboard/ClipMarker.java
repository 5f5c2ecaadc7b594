/*
 * Declares ClipMarker, an empty interface that carries no methods or constants.
 */
package sms.app.messages.app.message.box.message.clipboard;

public interface ClipMarker {}
