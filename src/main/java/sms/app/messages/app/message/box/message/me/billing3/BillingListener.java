/*
 * Callback contract that billing code uses to report setup results, billing errors, loaded or
 * unavailable SKU details, and purchase failures or completions.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import com.android.billingclient.api.Purchase;

import java.util.List;

import sms.app.messages.app.message.box.message.me.billing.BillingState;

public interface BillingListener {
    void onBillingError(BillingState state);
    void onSkuListLoaded(String sku, List skuDetails);
    void onSkuUnavailable(String sku);
    void onPurchaseFailed(String sku);
    void onPurchaseCompleted(Purchase purchase);
    void onBillingSetupResult(BillingState state);
}
