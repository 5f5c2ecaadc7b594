/*
 * Listens for one billing client setup attempt, reports through onResult whether billing is
 * available, and closes the connection afterwards.
 */
package sms.app.messages.app.message.box.message.me.logging;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;

public final class BillingSetupListener implements BillingClientStateListener {
    public final boolean trackFailure;
    public final Function1 onResult;
    public final BillingClient listener;

    public BillingSetupListener(Function1 subscriptionPayWallActivity, BillingClient billingConnector, boolean trackFailure) {
        this.onResult = subscriptionPayWallActivity;
        this.listener = billingConnector;
        this.trackFailure = trackFailure;
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Response code 0 is BillingResponseCode.OK. Any other code counts as unsupported and logs
        // paywall_bnotsup_t or paywall_bnotsup_f, depending on trackFailure.
        if (billingResult.getResponseCode() == 0) {
            this.onResult.invoke(Boolean.TRUE);
        } else {
            String str = this.trackFailure ? "t" : "f";
            AppUtils.logFirebaseEvent(null, "paywall_bnotsup_" + str);
            this.onResult.invoke(Boolean.FALSE);
        }
        // The connection is ended on both outcomes, so the client serves only this one
        // availability check.
        this.listener.endConnection();
    }

    @Override
    public final void onBillingServiceDisconnected() {
        // A lost connection is reported the same way as a failed setup.
        this.onResult.invoke(Boolean.FALSE);
        this.listener.endConnection();
    }
}
