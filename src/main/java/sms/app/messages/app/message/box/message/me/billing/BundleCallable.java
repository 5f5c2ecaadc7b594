/*
 * Wraps a bundle request as a Callable so it can run on an executor. call() forwards the stored
 * API version, the two strings and the extras to the owning client's executeBundleRequest and
 * returns its result.
 */
package sms.app.messages.app.message.box.message.me.billing;

import com.android.billingclient.api.BillingClient;
import android.os.Bundle;
import android.os.RemoteException;

import java.util.concurrent.Callable;

public final class BundleCallable implements Callable {
    public final BillingClient owner;
    public final int apiVersion;
    public final String param1;
    public final String param2;
    public final Bundle extras;

    public BundleCallable(BillingClient owner, int apiVersion, String param1, String param2, ToastUtils toastUtils, Bundle extras) {
        this.owner = owner;
        this.apiVersion = apiVersion;
        this.param1 = param1;
        this.param2 = param2;
        this.extras = extras;
    }

    /**
     * A RemoteException thrown by the client propagates out of call() to whoever runs or waits on
     * this task.
     */
    @Override
    public final Object call() throws RemoteException {
        String param2Local = param2;
        Bundle extrasLocal = extras;
        return owner.executeBundleRequest(apiVersion, param1, param2Local, extrasLocal);
    }
}
