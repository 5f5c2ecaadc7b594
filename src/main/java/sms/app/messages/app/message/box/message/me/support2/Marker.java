/*
 * Empty interface declaring no methods, so implementing types take on no obligations.
 */
package sms.app.messages.app.message.box.message.me.support2;

public interface Marker {
}
