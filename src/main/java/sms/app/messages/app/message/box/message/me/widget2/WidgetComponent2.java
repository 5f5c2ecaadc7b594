/*
 * Empty interface that declares no methods.
 */
package sms.app.messages.app.message.box.message.me.widget2;

public interface WidgetComponent2 {
}
