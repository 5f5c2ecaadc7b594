/*
 * Marker interface with no methods, so implementing it adds no behavior.
 */
package sms.app.messages.app.message.box.message.me.markers;

public interface Listener {}
