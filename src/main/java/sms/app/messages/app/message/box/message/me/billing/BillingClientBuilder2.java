/*
 * Abstract contract for a billing client: callers can check readiness, query product details,
 * consume purchases asynchronously through a BillingResponseCallback, launch a purchase flow from
 * an Activity, and end the connection.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;
import android.app.Activity;

public abstract class BillingClientBuilder2 {

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(
      ProductInfoList params,
      BillingResponseCallback callback
    );

    /**
     * Unlike the query and consume calls, this returns its BillingResult directly instead of
     * through a callback.
     */
    public abstract BillingResult launchBillingFlow(
      Activity activity,
      ToastUtils params
    );

    public abstract void consumeAsync(
      ConsumeParams2 params,
      BillingResponseCallback callback
    );

    public abstract void endConnection();
}
