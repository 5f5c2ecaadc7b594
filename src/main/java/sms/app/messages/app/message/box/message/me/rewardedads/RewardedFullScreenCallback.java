/*
 * Relays the full-screen lifecycle of a shown rewarded ad to the app's analytics hook and its
 * callers. Each handler looks up the ad's data model in AdStateManager's map under adKey, then
 * passes AdConfig's seven-argument event callback these values: the event name, an action label,
 * the placement, the ad unit id, the mediation adapter class, and an error code when there is one.
 * Showing the ad blocks the app-open ad through AppOpenAdConfig, and dismissal or a failed show
 * lifts that block again. Both of those endings notify the listener, run the caller's action and
 * can reload the ad for the same key. Only dismissal then calls AdStateManager.onAdFlowEnded.
 */
package sms.app.messages.app.message.box.message.me.rewardedads;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.common.utilities.ads.model.AdIdModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.ads.AdCallbacks;
import sms.app.messages.app.message.box.message.me.ads4.AdStatusCallback;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedFullScreenCallback extends FullScreenContentCallback {
    public final String adKey;
    public final String adPlacement;
    public final Activity activity;
    public final AdIdModel adIdModel;
    /**
     * Declared as AdCallbacks, but the dismiss and fail-to-show handlers cast it to
     * AdStatusCallback. Any other implementation therefore throws ClassCastException at that
     * point.
     */
    public final AdCallbacks fullScreenListener;
    /**
     * Holds the ActionInvoker given to the constructor, used here as a no-argument function. It
     * runs after a dismissal and after a failed show, and it is not null-checked.
     */
    public final Function0<?> dismissCallback;
    /**
     * When true, each dismissal or failed show asks AdStateManager to load a new ad under the same
     * key, placement and id model.
     */
    public final boolean reloadAfterDismiss;

    public RewardedFullScreenCallback(String adKey, String adPlacement, AdCallbacks adCallbacks, ActionInvoker actionInvoker, boolean reloadAfterDismiss, Activity activity, AdIdModel adIdModel) {
        this.adKey = adKey;
        this.adPlacement = adPlacement;
        this.fullScreenListener = adCallbacks;
        this.dismissCallback = actionInvoker;
        this.reloadAfterDismiss = reloadAfterDismiss;
        this.activity = activity;
        this.adIdModel = adIdModel;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        RewardedAd mRewardedAd;
        RewardedAd mRewardedAd2;
        ResponseInfo responseInfo;
        String eventName;
        super.onAdDismissedFullScreenContent();
        // Lifts the app-open block that onAdShowedFullScreenContent set, so app-open ads may
        // appear once this ad is gone.
        AppOpenAdConfig.setCanShowOpenAd(true);
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // A missing model or a null event name both become an empty string, so the event callback
        // never receives null as its first argument.
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String dismissAction = AdStateManager.getDismissAction();
        String str4 = this.adPlacement;
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // Stays null when the map has no entry for adKey or the entry holds no RewardedAd. The map
        // is read again for each value rather than cached.
        String adUnitId = (interstitialAdDataModel == null || (mRewardedAd2 = interstitialAdDataModel.getMRewardedAd()) == null) ? null : mRewardedAd2.getAdUnitId();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // Argument order is event name, action, placement, ad unit id, an unused slot, adapter
        // class, and error code. On dismissal there is no error, so the last slot is null.
        eventCallback.invoke(eventName, dismissAction, str4, adUnitId, null, (interstitialAdDataModel2 == null || (mRewardedAd = interstitialAdDataModel2.getMRewardedAd()) == null || (responseInfo = mRewardedAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
        // When AdStateManager says to return to the caller, the listener's raw callback gets the
        // code 4 instead of the onAdDismissed hook; exactly one of the two runs.
        if (AdStateManager.isReturnToCaller()) {
            ((AdStatusCallback) this.fullScreenListener).callback.invoke(4);
        } else {
            ((AdStatusCallback) this.fullScreenListener).onAdDismissed();
        }
        // Order: the event is reported, then the listener, then the caller's action, then the
        // optional reload, and onAdFlowEnded comes last, after all of these.
        this.dismissCallback.invoke();
        if (this.reloadAfterDismiss) {
            AdStateManager.reloadAd(this.activity, this.adPlacement, this.adKey, this.adIdModel, null);
        }
        AdStateManager.onAdFlowEnded();
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError adError) {
        RewardedAd mRewardedAd;
        RewardedAd mRewardedAd2;
        ResponseInfo responseInfo;
        String eventName;
        Intrinsics.checkNotNullParameter(adError, "p0");
        super.onAdFailedToShowFullScreenContent(adError);
        ((AdStatusCallback) this.fullScreenListener).onAdFailToShow();
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String showFailAction = AdStateManager.getShowFailAction();
        String str2 = this.adPlacement;
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String adUnitId = (interstitialAdDataModel == null || (mRewardedAd2 = interstitialAdDataModel.getMRewardedAd()) == null) ? null : mRewardedAd2.getAdUnitId();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // The SDK's integer error code goes into the last slot as text, so code 1 is reported as
        // "1".
        eventCallback.invoke(eventName, showFailAction, str2, adUnitId, null, (interstitialAdDataModel2 == null || (mRewardedAd = interstitialAdDataModel2.getMRewardedAd()) == null || (responseInfo = mRewardedAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), String.valueOf(adError.getCode()));
        // Lifts the app-open block even though the ad never appeared. Unlike dismissal, this path
        // does not call AdStateManager.onAdFlowEnded.
        AppOpenAdConfig.setCanShowOpenAd(true);
        this.dismissCallback.invoke();
        if (this.reloadAfterDismiss) {
            AdStateManager.reloadAd(this.activity, this.adPlacement, this.adKey, this.adIdModel, null);
        }
    }

    @Override
    public void onAdImpression() {
        RewardedAd mRewardedAd;
        RewardedAd mRewardedAd2;
        ResponseInfo responseInfo;
        String eventName;
        super.onAdImpression();
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String impressionAction = AdStateManager.getImpressionAction();
        String str4 = this.adPlacement;
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String adUnitId = (interstitialAdDataModel == null || (mRewardedAd2 = interstitialAdDataModel.getMRewardedAd()) == null) ? null : mRewardedAd2.getAdUnitId();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // An impression only produces an event; no flag, listener or reload is touched.
        eventCallback.invoke(eventName, impressionAction, str4, adUnitId, null, (interstitialAdDataModel2 == null || (mRewardedAd = interstitialAdDataModel2.getMRewardedAd()) == null || (responseInfo = mRewardedAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
    }

    @Override
    public void onAdShowedFullScreenContent() {
        RewardedAd mRewardedAd;
        RewardedAd mRewardedAd2;
        ResponseInfo responseInfo;
        String eventName;
        super.onAdShowedFullScreenContent();
        // Blocks app-open ads while this rewarded ad covers the screen. Only the dismiss and
        // fail-to-show handlers in this class set the flag back to true.
        AppOpenAdConfig.setCanShowOpenAd(false);
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String showAction = AdStateManager.getShowAction();
        String str4 = this.adPlacement;
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String adUnitId = (interstitialAdDataModel == null || (mRewardedAd2 = interstitialAdDataModel.getMRewardedAd()) == null) ? null : mRewardedAd2.getAdUnitId();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        eventCallback.invoke(eventName, showAction, str4, adUnitId, null, (interstitialAdDataModel2 == null || (mRewardedAd = interstitialAdDataModel2.getMRewardedAd()) == null || (responseInfo = mRewardedAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
    }

    @Override
    public void onAdClicked() {
        RewardedAd mRewardedAd;
        RewardedAd mRewardedAd2;
        ResponseInfo responseInfo;
        String eventName;
        super.onAdClicked();
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (eventModel == null || (eventName = eventModel.getEventName()) == null) {
            eventName = "";
        }
        String clickAction = AdStateManager.getClickAction();
        String str4 = this.adPlacement;
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String adUnitId = (interstitialAdDataModel == null || (mRewardedAd2 = interstitialAdDataModel.getMRewardedAd()) == null) ? null : mRewardedAd2.getAdUnitId();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        // A click is reported like an impression, with the click action label and no change of
        // state.
        eventCallback.invoke(eventName, clickAction, str4, adUnitId, null, (interstitialAdDataModel2 == null || (mRewardedAd = interstitialAdDataModel2.getMRewardedAd()) == null || (responseInfo = mRewardedAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName(), null);
    }
}
