/*
 * Keeps the app's ad-free state in step with billing callbacks. Each callback passes its event on
 * to the internal paywall listener from PayWallSettings, but only while premiumState says the app
 * is not ad-free. The purchase-related callbacks then recompute ad-free from the "inapp" and
 * "subs" booleans stored in the PrefKeys shared preferences. Results fan out to the ad module and
 * to EventBus subscribers through BlockRequest, SearchRequest and DataLoadState posts.
 * onPurchasesFound also logs a one-time "paywall_migrated" event when the first owned product
 * matches neither plan key in productJson.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.selrabex.common.utilities.ads.AdModuleController;

import java.util.List;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import sms.app.messages.app.message.box.message.me.billing2.BillingHelper;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.defaults.DefaultCallbacks;
import sms.app.messages.app.message.box.message.me.events.BlockRequest;
import sms.app.messages.app.message.box.message.me.events.SearchRequest;
import sms.app.messages.app.message.box.message.me.billing3.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import sms.app.messages.app.message.box.message.me.model.DataLoadState;

/**
 * Updates the ad-free state from the stored purchase flags and forwards billing events
 * to the registered listener while the app is not ad-free.
 */
public final class PurchaseEventListener implements PurchaseListener {

    /**
     * Holds the ad-free and migration flags that every callback reads, so it decides whether
     * events reach the paywall listener.
     */
    public final AppSettings premiumState;
    /**
     * Serves as the Context for reading purchase preferences and for the purchase query; when it
     * is null, hasPurchases stays false and ad-free is cleared.
     */
    public final Activity activity;
    /**
     * Must hold a "key" string and a "special_offer" array whose first element has its own "key";
     * onPurchasesFound compares the owned product against both.
     */
    public final JSONObject productJson;

    public PurchaseEventListener(
            AppSettings premiumState,
            Activity activity,
            JSONObject productJson
    ) {
        this.premiumState = premiumState;
        this.activity = activity;
        this.productJson = productJson;
    }



    @Override
    public final void onBillingError(BillingResult billingResult) {
        // Throws before any forwarding when billingResult is null.
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Once the app is ad-free, the paywall listener stops receiving billing events.
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onBillingError(billingResult);
            }
        }
    }

    @Override
    public final void onBillingResult(BillingResult billingResult) {
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onBillingResult(billingResult);
            }
        }
    }

    @Override
    public final void onPurchaseHistoryRestored(String s) {

        // Forwarding happens before the flag is recomputed below, so this check uses the previous
        // ad-free value.
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onPurchaseHistoryRestored(s);
            }
        }

        Context context = activity;
        boolean hasPurchases = false;

        try {
            // && binds tighter than ||, so this is true when either "inapp" or "subs" is stored
            // true; missing keys default to false. Example: inapp=false and subs=true gives true.
            hasPurchases = context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("inapp", false) ||
                    context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("subs", false);
        } catch (Exception e) {
            // Any failure while reading preferences counts as no purchase, which clears ad-free.
            hasPurchases = false;
        }
        premiumState.setAdsFree(hasPurchases);


        // Posted after setAdsFree, so subscribers observe the updated flag.
        EventBus.getDefault().post(new BlockRequest());
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {

        DefaultCallbacks callback = new DefaultCallbacks(25);
        // The query is asynchronous, so the forwarding and the DataLoadState(true) post below do
        // not wait for its results.
        BillingHelper.queryPurchasesAsync(activity, callback);
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onBillingSetupFinished(billingResult);
            }
        }

        EventBus.getDefault().post(new DataLoadState(true));
    }

    @Override
    public final void onPurchasesFound(String productType, List purchases) {
        Intrinsics.checkNotNullParameter(productType, "productType");
        try {
            if (purchases != null) {
                // Skipped for an empty list or once the migration flag is set, so the event is
                // logged at most once while that flag stays set.
                if (!purchases.isEmpty() && !premiumState.isPaywallMigrationTriggered()) {
                    JSONObject mainPlan = productJson;
                    String mainPlanId = mainPlan.getString("key");
                    // Throws on a missing or empty "special_offer" array; the catch below logs the
                    // error and the ad-free refresh still runs.
                    JSONObject specialOffer = productJson.getJSONArray("special_offer").getJSONObject(0);
                    String specialOfferPlanId = specialOffer.getString("key");
                    // Only the first product of the first purchase is compared; any other
                    // purchases are ignored.
                    String userPlanId = (String) ((Purchase) purchases.get(0)).getProducts().get(0);
                    // Log a migration when the owned plan is neither the main plan nor the special offer
                    if (!(mainPlanId.equals(((Purchase) purchases.get(0)).getProducts().get(0)))&&
                    !(specialOfferPlanId.equals(((Purchase) purchases.get(0)).getProducts().get(0)))) {
                        // Example: main key "a", offer key "b", owned "c" logs plan_id "c" and
                        // sets the flag; owned "a" or "b" logs nothing.
                        Bundle bundle = new Bundle();
                        bundle.putString("plan_id", userPlanId);
                        AppUtils.logFirebaseEvent(bundle, "paywall_migrated");
                        premiumState.setPaywallMigrationTriggered();
                    }
                }
            }
        } catch (Exception e) {
            // Migration errors are only logged and do not stop the rest of the method.
            com.facebook.login.StringHelpers.log("onPurchasedFound ---- ", e.getMessage(), "ERROR");
        }


        Context context = activity;
        boolean hasPurchases = false;

        try {
            hasPurchases = context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("inapp", false) ||
                    context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("subs", false);
        } catch (Exception e) {
            hasPurchases = false;
        }
        premiumState.setAdsFree(hasPurchases);
        // Reads the flag back after setting it, so the ad module gets whatever premiumState
        // reports.
        boolean isAdsFree = premiumState.isAdsFree();
        AdModuleController.Companion.with()
                .setIsAppAdFree(isAdsFree);

        // Both requests are posted before forwarding, whatever the new ad-free state.
        EventBus.getDefault().post(new SearchRequest());
        EventBus.getDefault().post(new BlockRequest());
        // Forwarding comes after the update, so if these purchases make the app ad-free, the
        // paywall listener does not receive this call.
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onPurchasesFound(productType, purchases);
            }
        }
    }

    @Override
    public final void onPurchaseCanceled(String productId) {
        Intrinsics.checkNotNullParameter(productId, "productId");
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onPurchaseCanceled(productId);
            }
        }
        // Posted whether or not the cancel was forwarded.
        EventBus.getDefault().post(new DataLoadState(false));
    }

    @Override
    public final void onPurchaseCompleted(Purchase purchase) {
        // Forwarded before recomputing, unlike onPurchasesFound, so the paywall still sees a
        // completed purchase that makes the app ad-free.
        if (!premiumState.isAdsFree()) {
            PurchaseListener listener = PayWallSettings.getPurchaseListenerForInternalPaywall();
            if (listener != null) {
                listener.onPurchaseCompleted(purchase);
            }
        }
        Context context = activity;
        boolean hasPurchases = false;

        try {
            hasPurchases = context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("inapp", false) ||
                    context != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0) != null
                    && context.getSharedPreferences(PrefKeys.getPrefsName(), 0)
                    .getBoolean("subs", false);
        } catch (Exception e) {
            hasPurchases = false;
        }


        // Recomputed from stored flags rather than from the purchase argument, so ad-free turns on
        // only if those preferences already hold a true flag.
        premiumState.setAdsFree(hasPurchases);


        boolean isAdsFree = premiumState.isAdsFree();
        AdModuleController.Companion.with()
                .setIsAppAdFree(isAdsFree);

        // Same refresh as in onPurchasesFound, but here nothing is forwarded afterwards.
        EventBus.getDefault().post(new SearchRequest());
        EventBus.getDefault().post(new BlockRequest());

    }

}
