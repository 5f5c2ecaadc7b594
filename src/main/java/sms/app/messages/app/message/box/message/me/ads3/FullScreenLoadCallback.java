/*
 * Receives the result of an interstitial ad load and writes it into the entry that
 * InterstitialAdManager's shared map holds under modelKey. On success it stores the ad, the load
 * time and a status. On failure it clears the stored ad and records a different status. Each
 * result is reported through AdConfig's seven-argument event callback and then, where the code
 * allows, to the optional FullScreenLoadListener. A failure can start a new load instead of
 * notifying the listener, and a success attaches a paid-event handler to the stored ad. The map
 * entry is looked up again before every write, so a missing entry makes that step a no-op instead
 * of a crash.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.callbacks8.MultiCallback;

public final class FullScreenLoadCallback extends InterstitialAdLoadCallback {
    private final Activity activity;
    private final String activityName;
    /**
     * Read only on failure, together with autoShow and AdConfig.isBackIdRequired(), to decide
     * whether a failed load is retried at once.
     */
    private final boolean autoReload;
    private final boolean autoShow;
    private final FullScreenLoadListener loadListener;
    private final String modelKey;
    private final String placement;
    /**
     * When true, onAdLoaded turns the manager's shared loading-time value into an elapsed time and
     * then resets it to 0.
     */
    private final boolean trackLoadTime;

    public FullScreenLoadCallback(
        String modelKey,
        String activityName,
        String placement,
        boolean autoReload,
        boolean autoShow,
        Activity activity,
        boolean trackLoadTime,
        FullScreenLoadListener loadListener
    ) {
        this.modelKey = modelKey;
        this.activityName = activityName;
        this.placement = placement;
        this.autoReload = autoReload;
        this.autoShow = autoShow;
        this.activity = activity;
        this.trackLoadTime = trackLoadTime;
        this.loadListener = loadListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // The failure event puts the placement in the fourth slot, passes null for the adapter
        // class because no ad exists, and puts the numeric error code last. A missing entry or
        // event name becomes an empty string.
        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel interstitialAdDataModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String eventName = interstitialAdDataModel != null ? interstitialAdDataModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String fail2Load = InterstitialAdManager.getFailToLoad();
        String activityName = this.activityName;
        String placement = this.placement;
        InterstitialAdDataModel nameModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        // oldActName is whatever the last onAdLoaded or show callback left in the entry, so the
        // event carries the activity of the previous load.
        String oldActName = nameModel != null ? nameModel.getOldActName() : null;
        eventCallback.invoke(eventName, fail2Load, activityName, placement, oldActName, null, String.valueOf(loadAdError.getCode()));
        InterstitialAdDataModel statusModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        // Status 2 is written, then the loading flag and stored ad are cleared, so the entry no
        // longer holds an ad from an earlier load.
        if (statusModel != null) {
            statusModel.setAdStatus(2);
        }

        InterstitialAdDataModel loadingModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (loadingModel != null) {
            loadingModel.setAdLoading(false);
        }
        InterstitialAdDataModel adClearModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (adClearModel != null) {
            adClearModel.setMAdInterstitialAd(null);
        }
        // A retry needs all three conditions. In that case the listener is passed on to the new
        // load and is not told of this failure; otherwise onAdFailToLoad is called below.
        if (AdConfig.isBackIdRequired() && this.autoReload && this.autoShow) {
            InterstitialAdManager.loadInterstitialAd(this.activity, this.activityName, this.modelKey, this.trackLoadTime, true, false, this.loadListener);
            return;
        }
        FullScreenLoadListener fullScreenLoadListener = this.loadListener;
        if (fullScreenLoadListener != null) {
            fullScreenLoadListener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitial) {
        super.onAdLoaded(interstitial);
        boolean trackLoadTime = this.trackLoadTime;
        // The null check avoids unboxing a missing Long. If the value holds a start time of 1000
        // and the clock reads 1750, it becomes 750 (elapsed milliseconds). That value stays
        // readable while onAdLoad runs below and is reset to 0 at the end of this method.
        if (trackLoadTime && InterstitialAdManager.getInterstitialAdLoadingTime() != null) {
            long currentTimeMillis = System.currentTimeMillis();
            Long loadingTime = InterstitialAdManager.getInterstitialAdLoadingTime();
            InterstitialAdManager.setInterstitialAdLoadingTime(currentTimeMillis - loadingTime);
        }

        InterstitialAdDataModel statusModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (statusModel != null) {
            // Status 1 and the loading flag, ad and timestamp below are written before the event
            // and listener calls, so both see a fully loaded entry.
            statusModel.setAdStatus(1);
        }

        InterstitialAdDataModel loadingModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (loadingModel != null) {
            loadingModel.setAdLoading(false);
        }

        InterstitialAdDataModel adModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (adModel != null) {
            adModel.setMAdInterstitialAd(interstitial);
        }

        InterstitialAdDataModel loadedTimeModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (loadedTimeModel != null) {
            // The show callbacks later reset this loaded time to 0 on dismissal or failure to
            // show.
            loadedTimeModel.setLoadedTime(new Date().getTime());
        }
        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel data = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);

        String eventName = data != null ? data.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String load = InterstitialAdManager.getLoad();
        String activityName = this.activityName;
        String adUnitId = interstitial.getAdUnitId();
        InterstitialAdDataModel nameModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String oldActName = nameModel != null ? nameModel.getOldActName() : null;
        // On success the ad unit id takes the fourth slot and the mediation adapter class the
        // sixth, and the error slot is null.
        eventCallback.invoke(eventName, load, activityName, adUnitId, oldActName, interstitial.getResponseInfo().getMediationAdapterClassName(), null);
        InterstitialAdDataModel callbackModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        InterstitialAd ad = interstitial;
        String callbackEventName = callbackModel != null ? callbackModel.getEventName() : null;
        String callback = callbackEventName == null ? "" : callbackEventName;
        // Paid events are attached to the ad the entry holds, which after the store above is this
        // interstitial; with no entry, the received ad is used directly.
        InterstitialAdDataModel storedModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (storedModel != null) {
            ad = storedModel.getMAdInterstitialAd();
        }

        ad.setOnPaidEventListener(
            new MultiCallback(
                callback,
                10,
                this.activity,
                ad
            )
        );
        FullScreenLoadListener fullScreenLoadListener = this.loadListener;
        if (fullScreenLoadListener != null) {
            fullScreenLoadListener.onAdLoad();
        }
        InterstitialAdDataModel oldActModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (oldActModel != null) {
            // Updated only after the load event, so that event carried the previous activity name
            // and later show events carry this one.
            oldActModel.setOldActName(this.activityName);
        }
        if (trackLoadTime) {
            InterstitialAdManager.setInterstitialAdLoadingTime(0L);
        }
    }
}
