/*
 * An empty interface that declares no members or constants.
 */
package sms.app.messages.app.message.box.message.me.marker;

public interface RateUsMarker {
}
