/*
 * Declares an empty interface with no methods to implement.
 */
package sms.app.messages.app.message.box.message.me.di;

public interface ScopeMarker {
}
