/*
 * An empty interface that declares no methods, so implementing it adds only the type.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

public interface Listener {
}
