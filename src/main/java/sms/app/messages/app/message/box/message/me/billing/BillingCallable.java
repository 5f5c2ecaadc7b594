/*
 * Runs one billing client operation as a Callable, with the operation picked by the integer type
 * given at construction. call() casts the two untyped arguments to what the chosen case needs. It
 * then either passes the outcome to a callback and returns null, or, for type 4, returns the
 * client's result directly. Each type must be paired with the matching argument types, because a
 * mismatch only appears as a ClassCastException when the task runs.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import android.os.RemoteException;

import com.google.android.gms.internal.play_billing.zzai;

import java.util.List;
import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.me.callbacks3.ResultListCallback;

public final class BillingCallable implements Callable {
    public final int type;
    public final Object arg1;
    public final Object arg2;
    public final BillingClient owner;

    public BillingCallable(BillingClient owner, Object arg1, Object arg2, int type) {
        this.type = type;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.owner = owner;
    }

    @Override
    public final Object call() throws RemoteException {
        int type = this.type;
        BillingClient client = owner;
        Object arg2 = this.arg2;
        Object arg1 = this.arg1;
        // The type selects which client operation this task runs.
        switch (type) {
            // Type 0 fetches a list result for the string key and passes both its billing result
            // and its items to the callback.
            case 0:
                {
                    ItemListResult details = BillingClient.fetchListResult(client, (String) arg1);
                    BillingResult billingResult = details.getBillingResult();
                    List productDetails = details.getItems();
                    ((BillingResponseCallback) arg2).onResponse(billingResult, productDetails);
                    return null;
                }
            case 1:
                {
                    ConsumeParamsHolder consumeParams = (ConsumeParamsHolder) arg1;
                    client.consume((BillingResponseCallback) arg2, consumeParams);
                    return null;
                }
            case 2:
                client.queryProductInfo((ProductInfoList) arg1, (BillingResponseCallback) arg2);
                return null;
            // Type 3: when the query's item list is null, the callback receives zzai.zzk() in its
            // place, so onResult is never handed a null from getItems().
            case 3:
                {
                    QueryListResult result = BillingClient.fetchQueryResult(client, (String) arg1);
                    if (result.getItems() != null) {
                        ((ResultListCallback) arg2).onResult(result.getResult(), result.getItems());
                    } else {
                        ((ResultListCallback) arg2).onResult(result.getResult(), zzai.zzk());
                    }
                    return null;
                }
            case 4:
                // Type 4 is the only case that returns the client's result instead of null.
                return client.executeRequest((String) arg1, (String) arg2);
            // Any other type, including negative values and values above 4, falls through to
            // runLauncher.
            default:
                client.runLauncher((CoroutineLauncher) arg1, (BillingResponseCallback) arg2);
                return null;
        }
    }
}
