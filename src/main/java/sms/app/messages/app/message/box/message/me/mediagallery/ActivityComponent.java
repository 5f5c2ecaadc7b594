/*
 * Marker type for the component that MediaActivityBase casts and uses for injection; it declares
 * no members.
 */
package sms.app.messages.app.message.box.message.me.mediagallery;

public interface ActivityComponent {}
