package sms.app.messages.app.message.box.message.me.callbacks11;

/**
 * Empty marker interface; implementing it adds no methods or behaviour.
 */
public interface LifecycleMarker {
}
