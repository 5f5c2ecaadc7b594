package sms.app.messages.app.message.box.message.me.notification3;

/**
 * Marker type of the component that {@link BaseInjectActivity} injects itself with.
 */
public interface ActivityComponent {
}
