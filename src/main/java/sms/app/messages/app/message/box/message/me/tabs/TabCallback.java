/*
 * An empty interface that declares no methods or constants.
 */
package sms.app.messages.app.message.box.message.me.tabs;

public interface TabCallback {
}
