package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;

/**
 * Callback interface for billing client setup
 */
public interface BillingSetupCallback {

    /**
     * Called when the billing setup is complete
     * @param result The result of the setup operation
     */
    void onBillingResult(BillingResult result);
    
    /**
     * Called when the billing service is disconnected
     */
    void onServiceDisconnected();
}
