package sms.app.messages.app.message.box.message.me.listeners;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * An empty callback type with no methods to implement.
 * BillingHelper reports to it (every method has a no-op default): stored purchases of a product
 * type, cleared ones, a purchase to consume and a failed billing call.
 */
public interface PurchaseCallback {
    default void onPurchaseSaved(String productType, List<Purchase> purchases) {
    }

    default void onPurchaseCleared(String productType) {
    }

    default void consumePurchase(Purchase purchase) {
    }

    default void onBillingFailed(BillingResult billingResult) {
    }
}
