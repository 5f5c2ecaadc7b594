package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;

/**
 * Receives the result of a billing request that did not end in a purchase (cancelled or failed).
 */
public interface BillingCallback {
    /**
     * The result's response code tells a cancel apart from a failure.
     */
    void onBillingResult(BillingResult billingResult);
}
