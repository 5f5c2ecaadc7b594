/*
 * Marker type that the generated service component is cast to before injection.
 */
package sms.app.messages.app.message.box.message.me.injection2;

public interface ServiceComponent {
}
