/*
 * Marker interface with no methods; PurchaseAdapter stores its click listener under this type.
 */
package sms.app.messages.app.message.box.message.me.listeners;

public interface PurchaseClickListener {
}
