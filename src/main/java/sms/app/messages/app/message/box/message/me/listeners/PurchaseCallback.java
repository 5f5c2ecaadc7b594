package sms.app.messages.app.message.box.message.me.listeners;

/**
 * An empty callback type with no methods to implement.
 */
public interface PurchaseCallback {
}
