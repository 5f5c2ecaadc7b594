package sms.app.messages.app.message.box.message.me.billing3;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Billing events the paywall module hands to the app (PayWallSettings keeps the registered
 * listeners). Every event has an empty default, so a listener overrides only what it handles.
 */
public interface PurchaseListener {
    default void onBillingSetupFinished(BillingResult billingResult) {
    }

    default void onBillingError(BillingResult billingResult) {
    }

    default void onBillingResult(BillingResult billingResult) {
    }

    default void onPurchaseHistoryRestored(String productType) {
    }

    default void onPurchasesFound(String productType, List purchases) {
    }

    /**
     * Only the product id is passed, with no BillingResult.
     */
    default void onPurchaseCanceled(String productId) {
    }

    /**
     * Called once for each completed purchase.
     */
    default void onPurchaseCompleted(Purchase purchase) {
    }

    default void onPurchaseToken(String token) {
    }
}
