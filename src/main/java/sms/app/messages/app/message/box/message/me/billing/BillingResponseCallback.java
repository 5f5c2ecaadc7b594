package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;
import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.CompletableDeferred;


/**
 * Callback wrapper that completes a deferred with Billing API responses
 */
public final class BillingResponseCallback {
    /**
     * Declared as CompletableDeferred, but the constructor only accepts CompletableDeferred, so the casts in each
     * complete method hold.
     */
    public final CompletableDeferred deferred;
    
    /**
     * Constructor that takes a deferred to complete
     */
    public BillingResponseCallback(CompletableDeferred deferred) {
        // The complete method called sets the result type: PurchaseHistoryResult, BillingResult,
        // ConsumeResult or ProductDetailsResult.
        this.deferred = deferred;
    }
    
    /**
     * Complete with purchase history records
     */
    public final void completeWithHistory(BillingResult result, List history) {
        ((CompletableDeferred) deferred).complete(new PurchaseHistoryResult(result, history));
    }
    
    /**
     * Complete with a BillingResult
     */
    public final void complete(BillingResult result) {
        ((CompletableDeferred) deferred).complete(result);
    }
    
    /**
     * Complete with a purchase token String
     */
    public final void completeWithToken(BillingResult result, String token) {
        ((CompletableDeferred) deferred).complete(new ConsumeResult(result, token));
    }
    
    /**
     * Complete with a list of product details
     */
    public final void completeWithPurchases(BillingResult result, ArrayList purchases) {
        ((CompletableDeferred) deferred).complete(new ProductDetailsResult(result, purchases));
    }
}
