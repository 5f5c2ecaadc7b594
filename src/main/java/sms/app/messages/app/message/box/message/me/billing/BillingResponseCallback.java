package sms.app.messages.app.message.box.message.me.billing;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.me.deferred.Deferred2;
import sms.app.messages.app.message.box.message.me.deferred.Deferred3;

/**
 * Callback wrapper that completes a deferred with Billing API responses
 */
public final class BillingResponseCallback {
    /**
     * Declared as Deferred2, but the constructor only accepts Deferred3, so the casts in each
     * complete method hold.
     */
    public final Deferred2 deferred;
    
    /**
     * Constructor that takes a deferred to complete
     */
    public BillingResponseCallback(Deferred3 deferred) {
        // The complete method called sets the result type: PurchaseHistoryResult, BillingResult,
        // ConsumeResult or ProductDetailsResult.
        this.deferred = deferred;
    }
    
    /**
     * Complete with purchase history records
     */
    public final void completeWithHistory(BillingResult result, List history) {
        ((Deferred3) deferred).complete(new PurchaseHistoryResult(result, history));
    }
    
    /**
     * Complete with a BillingResult
     */
    public final void complete(BillingResult result) {
        ((Deferred3) deferred).complete(result);
    }
    
    /**
     * Complete with a purchase token String
     */
    public final void completeWithToken(BillingResult result, String token) {
        ((Deferred3) deferred).complete(new ConsumeResult(result, token));
    }
    
    /**
     * Complete with a list of product details
     */
    public final void completeWithPurchases(BillingResult result, ArrayList purchases) {
        ((Deferred3) deferred).complete(new ProductDetailsResult(result, purchases));
    }
}
