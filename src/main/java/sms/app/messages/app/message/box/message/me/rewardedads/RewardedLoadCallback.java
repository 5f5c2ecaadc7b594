/*
 * Handles the result of loading a rewarded ad for one key in AdStateManager's ad data map. On
 * success it stores the ad in that key's model, clears the loading flag, stamps the load time, and
 * reports a load event. It also attaches a paid-event listener and then tells the optional load
 * listener. On failure it clears the stored ad and the loading flag and reports the error code. It
 * then either loads once more through AdStateManager.loadRewardedAd or tells the listener that
 * loading failed.
 */
package sms.app.messages.app.message.box.message.me.rewardedads;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;
import com.selrabex.common.utilities.ads.model.AdIdModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.callbacks8.MultiCallback;
import kotlin.jvm.internal.Intrinsics;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
    /**
     * A retry happens only when this is true and AdConfig.isBackIdRequired() is also true.
     */
    public final boolean canRetry;
    public final Activity activity;
    public final String adKey;
    public final AdIdModel adIdModel;
    public final String adPlacement;
    public final FullScreenLoadListener loadListener;
    /**
     * The unit id that was requested. It is used only in the failure event, because a failed load
     * has no ad object to read an id from.
     */
    public final String adUnitId;

    public RewardedLoadCallback(String adKey, String adPlacement, String adUnitId, boolean canRetry, Activity activity, AdIdModel adIdModel, FullScreenLoadListener fullScreenLoadListener) {
        this.adKey = adKey;
        this.adPlacement = adPlacement;
        this.adUnitId = adUnitId;
        this.canRetry = canRetry;
        this.activity = activity;
        this.adIdModel = adIdModel;
        this.loadListener = fullScreenLoadListener;
    }

    @Override
    public void onAdLoaded(RewardedAd rewardedAd) {
        String eventName;
        String eventName2;
        Intrinsics.checkNotNullParameter(rewardedAd, "rewardAd");
        super.onAdLoaded(rewardedAd);
        // When the map has no model for adKey, the ad is not stored anywhere. The checkNotNull
        // further down then throws.
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (interstitialAdDataModel != null) {
            interstitialAdDataModel.setMRewardedAd(rewardedAd);
        }
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (interstitialAdDataModel2 != null) {
            interstitialAdDataModel2.setAdLoading(false);
        }
        InterstitialAdDataModel interstitialAdDataModel3 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (interstitialAdDataModel3 != null) {
            // Milliseconds since the epoch, taken from the device clock when the load completes.
            interstitialAdDataModel3.setLoadedTime(new Date().getTime());
        }
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel interstitialAdDataModel4 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String str = "";
        if (interstitialAdDataModel4 == null || (eventName = interstitialAdDataModel4.getEventName()) == null) {
            eventName = str;
        }
        // The unit id and adapter class are read from the new ad itself, not from the map.
        eventCallback.invoke(eventName, AdStateManager.getLoadedAction(), this.adPlacement, rewardedAd.getAdUnitId(), null, rewardedAd.getResponseInfo().getMediationAdapterClassName(), null);
        InterstitialAdDataModel interstitialAdDataModel5 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        RewardedAd mRewardedAd = interstitialAdDataModel5 != null ? interstitialAdDataModel5.getMRewardedAd() : null;
        // Throws NullPointerException when the key has no model, so the paid listener and the load
        // listener are then never reached.
        Intrinsics.checkNotNull(mRewardedAd);
        InterstitialAdDataModel interstitialAdDataModel6 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (!(interstitialAdDataModel6 == null || (eventName2 = interstitialAdDataModel6.getEventName()) == null)) {
            str = eventName2;
        }
        // Report paid events of the loaded ad
        mRewardedAd.setOnPaidEventListener(new MultiCallback(str, 12, this.activity, mRewardedAd));
        // The listener is told last, so by then the ad, loading flag, load time and paid listener
        // are all set in the model.
        AdLoadListener adLoadListener = this.loadListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        String eventName;
        Intrinsics.checkNotNullParameter(loadAdError, "p0");
        super.onAdFailedToLoad(loadAdError);
        InterstitialAdDataModel interstitialAdDataModel = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (interstitialAdDataModel != null) {
            // Drops any earlier ad for this key, so a failed reload leaves no stale ad to show.
            interstitialAdDataModel.setMRewardedAd((RewardedAd) null);
        }
        Function7<String, String, String, String, String, String, String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel interstitialAdDataModel2 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        String str = "";
        if (interstitialAdDataModel2 == null || (eventName = interstitialAdDataModel2.getEventName()) == null) {
            eventName = str;
        }
        // No ad exists, so the adapter slot is null and the stored unit id is reported. The SDK
        // code is sent as text, for example 3 becomes "3".
        eventCallback.invoke(eventName, AdStateManager.getLoadFailedAction(), this.adPlacement, this.adUnitId, null, null, String.valueOf(loadAdError.getCode()));
        InterstitialAdDataModel interstitialAdDataModel3 = (InterstitialAdDataModel) AdStateManager.getAdDataMap().get(this.adKey);
        if (interstitialAdDataModel3 != null) {
            // The loading flag is cleared before the retry starts or the listener is told.
            interstitialAdDataModel3.setAdLoading(false);
        }
        // For example, canRetry true with back ids required gives one new load, and the listener
        // hears nothing yet. If either is false, the listener gets onAdFailToLoad at once.
        if (!AdConfig.isBackIdRequired() || !this.canRetry) {
            AdLoadListener adLoadListener = this.loadListener;
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
            }
        } else {
            // Load once more, this time without a further retry
            AdStateManager.loadRewardedAd(this.activity, this.adPlacement, this.adKey, this.adIdModel, false, this.loadListener);
        }
    }
}
