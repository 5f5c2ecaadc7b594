/*
 * Callback that receives a billing result together with the list of product details it produced.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingResult;
import java.util.List;

public interface ProductDetailsListener {
    void onProductDetailsResponse(BillingResult billingResult, List productDetailsList);
}
