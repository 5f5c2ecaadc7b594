package sms.app.messages.app.message.box.message.me.paywall;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;

import java.util.List;

/**
 * Billing events the paywall screen reacts to: stored purchase flags, product lists, purchases and
 * the slider's auto-advance while a billing dialog is up.
 */
public interface BillingListener {
    /** Clears the stored flag of the product type ("inapp" or "subs"). */
    void clearPurchaseFlag(String productType);

    void saveBillingStatus(BillingResult billingResult);

    /**
     * false stops the slider's auto-advance while a billing dialog is up; true resumes it.
     */
    void setPagerEnabled(boolean enabled);

    void onProductDetailsLoaded(String productType, List productDetails);

    void onProductPurchased(String productId);

    void onPurchaseCompleted(Purchase purchase);
}
