/*
 * Receives the outcome of one app-open ad load and writes it back into the shared state of the
 * AppOpenAdManager that started it. On failure it reports a FAIL_TO_LOAD event with the error
 * code, then either asks the manager for one more load or clears the manager's loading flag and
 * tells the listener. On success it stores the ad, clears the loading flag, stamps the load time,
 * reports a LOAD event and attaches a paid-event listener. Only then does it notify the listener.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.FullScreenLoadListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.callbacks8.MultiCallback;

/**
 * Carries what one load request needs, so that the asynchronous callbacks can reach the manager,
 * the listener and the retry choice.
 */
public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AppOpenAdManager adManager;
    public final Activity activity;
    public final FullScreenLoadListener loadListener;
    public final String adName;
    /**
     * A retry happens only when this is true and AdConfig requires a backup id. The retry passes
     * false in its place, so a second failure ends the chain instead of looping.
     */
    public final boolean retryOnFail;

    public AppOpenLoadCallback(AppOpenAdManager appOpenAdManager, Activity activity, FullScreenLoadListener loadListener, String adName, boolean retryOnFail) {
        this.adManager = appOpenAdManager;
        this.activity = activity;
        this.loadListener = loadListener;
        this.adName = adName;
        this.retryOnFail = retryOnFail;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        AppOpenAdManager appOpenAdManager = this.adManager;
        // Built on every failure, but only logged under the "AdLibrary" tag when production mode
        // is on.
        String string = appOpenAdManager.TAG + " onAdFailedToLoad: " + loadAdError.getMessage();
        if (AdConfig.isProductionMode()) {
            Log.d("AdLibrary", string);
        }
        AppOpenAdConfig.getOpenAdEventCallback().invoke(appOpenAdManager.ADS_APPOPEN, appOpenAdManager.FAIL_TO_LOAD, this.activity, this.adName, null, String.valueOf(loadAdError.getCode()));
        if (AdConfig.isBackIdRequired() && this.retryOnFail) {
            appOpenAdManager.loadOpenAd(this.activity, this.loadListener, false);
        } else {
            // On the retry branch, this method leaves isLoadingAd as it is and does not tell the
            // listener, so the listener hears only the final outcome.
            appOpenAdManager.isLoadingAd = false;
            FullScreenLoadListener fullScreenLoadListener = this.loadListener;
            if (fullScreenLoadListener != null) {
                fullScreenLoadListener.onAdFailToLoad();
            }
        }
    }

    @Override
    public final void onAdLoaded(AppOpenAd appOpenAd) {
        AppOpenAdManager appOpenAdManager = this.adManager;
        appOpenAdManager.appOpenAd = appOpenAd;
        appOpenAdManager.isLoadingAd = false;
        // Epoch milliseconds at which the ad arrived, stored on the manager next to the ad itself.
        appOpenAdManager.loadTime = new Date().getTime();
        String string = appOpenAdManager.TAG + " onAdLoaded.";
        if (AdConfig.isProductionMode()) {
            Log.d("AdLibrary", string);
        }
        AppOpenAdConfig.getOpenAdEventCallback().invoke(appOpenAdManager.ADS_APPOPEN, appOpenAdManager.LOAD, this.activity, appOpenAd.getAdUnitId(), appOpenAd.getResponseInfo().getMediationAdapterClassName(), null);
        String string2 = appOpenAdManager.ADS_APPOPEN;
        AppOpenAd appOpenAd2 = appOpenAdManager.appOpenAd;
        Activity activity = this.activity;
        // The paid listener is set on the ad just stored in the manager, before the load listener
        // runs. If the listener shows the ad at once, the ad already has it attached.
        appOpenAd2.setOnPaidEventListener(new MultiCallback(string2, 13, activity, appOpenAd2));
        // The listener is told last, so the manager already holds the ad and loadTime with
        // isLoadingAd false when onAdLoad runs.
        AdLoadListener adLoadListener = this.loadListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }
}
