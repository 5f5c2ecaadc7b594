/*
 * Relays the full-screen lifecycle of a shown app-open ad to a FullScreenShowListener and to the
 * shared open-ad event callback, while keeping the AppOpenAdManager's showing flag and cached ad
 * in step. Each handler tells the listener and reports an event name taken from the manager. It
 * sends the cached ad's unit id and mediation adapter class name, each null when the ad or its
 * response info is missing. Dismissal and show failure clear the showing flag. Dismissal always
 * drops the cached ad and may start a reload; a show failure drops and reloads except for error
 * code 3.
 */
package sms.app.messages.app.message.box.message.me.appopen;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.app_open.AppOpenAdManager;

import kotlin.jvm.functions.Function6;

import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;

public final class AppOpenShowCallback extends FullScreenContentCallback {
    public final AppOpenAdManager adManager;
    public final FullScreenShowListener showListener;
    public final Activity activity;
    /**
     * Read only on dismissal, where a fresh load starts only when this is false.
     */
    public final boolean reloadOnDismiss;

    /**
     * showListener is called without a null check in every handler, so it must not be null.
     */
    public AppOpenShowCallback(AppOpenAdManager appOpenAdManager, FullScreenShowListener showListener, Activity activity, boolean reloadOnDismiss) {
        this.adManager = appOpenAdManager;
        this.showListener = showListener;
        this.activity = activity;
        this.reloadOnDismiss = reloadOnDismiss;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        this.showListener.onAdClick();
        // The six arguments are the ad type, event name, activity, ad unit id, adapter class name
        // and an error code, which is null for every event except a show failure.
        Function6 function6 = AppOpenAdConfig.getOpenAdEventCallback();
        String string = this.adManager.ADS_APPOPEN;
        String string2 = this.adManager.CLICK;
        Activity activity = this.activity;
        // Unit id and adapter name are read from the manager's ad at the time of the click, not
        // from a copy held here, so they are null if the manager has already dropped it.
        AppOpenAd appOpenAd = this.adManager.appOpenAd;
        String string3 = null;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = this.adManager.appOpenAd;
        if (appOpenAd2 != null) {
            ResponseInfo responseInfo = appOpenAd2.getResponseInfo();
            if (responseInfo != null) {
                string3 = responseInfo.getMediationAdapterClassName();
            }
        }
        function6.invoke(string, string2, activity, adUnitId, string3, null);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        String mediationAdapterClassName;
        // The cached ad and the showing flag are cleared before the listener, the event and any
        // reload run, so all of them see a manager with nothing on screen and nothing cached.
        this.adManager.appOpenAd = null;
        this.adManager.setShowingAd(false);
        String string2 = adManager.TAG + " onAdDismissedFullScreenContent.";
        if (AdConfig.isProductionMode()) {
            Log.d("AdLibrary", string2);
        }
        this.showListener.onAdDismissed();
        Function6 function6 = AppOpenAdConfig.getOpenAdEventCallback();
        String string3 = this.adManager.ADS_APPOPEN;
        String string4 = this.adManager.DISMISS;
        Activity activity = this.activity;
        // The cached ad was cleared at the top of this method, so these lookups go down their null
        // branches.
        AppOpenAd appOpenAd = this.adManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = this.adManager.appOpenAd;
        if (appOpenAd2 != null) {
            ResponseInfo responseInfo = appOpenAd2.getResponseInfo();
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        } else {
            mediationAdapterClassName = null;
        }
        function6.invoke(string3, string4, activity, adUnitId, mediationAdapterClassName, null);
        // The reload uses the two-argument loadOpenAd with a null listener, so nothing outside the
        // manager is told when it finishes.
        if (!reloadOnDismiss) {
            adManager.loadOpenAd(activity, null);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        String mediationAdapterClassName;
        // Only the showing flag is reset here. The cached ad stays until the error-code check
        // below decides whether to drop it.
        this.adManager.setShowingAd(false);
        String string2 = this.adManager.TAG + " onAdFailedToShowFullScreenContent: " + adError.getMessage();
        if (AdConfig.isProductionMode()) {
            Log.d("AdLibrary", string2);
        }
        this.showListener.onAdFailToShow();
        Function6 function6 = AppOpenAdConfig.getOpenAdEventCallback();
        String string3 = this.adManager.ADS_APPOPEN;
        String string4 = this.adManager.FAIL_TO_SHOW;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = this.adManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = this.adManager.appOpenAd;
        if (appOpenAd2 != null) {
            ResponseInfo responseInfo = appOpenAd2.getResponseInfo();
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        } else {
            mediationAdapterClassName = null;
        }
        // The AdError code is sent as its decimal text in the last slot, for example code 1
        // becomes "1".
        function6.invoke(string3, string4, activity, adUnitId, mediationAdapterClassName, String.valueOf(adError.getCode()));
        // Every error except code 3 drops the cached ad and loads a new one
        if (adError.getCode() != 3) {
            // The ad is set to null before loadOpenAd is called, so the new load starts from an
            // empty cache rather than an old ad.
            this.adManager.appOpenAd = null;
            this.adManager.loadOpenAd(this.activity, null);
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        // The impression handler does not touch the manager's state. It only tells the listener
        // and reports IMPRESSION with the current ad's unit id and adapter.
        this.showListener.onAdImpression();
        Function6 function6 = AppOpenAdConfig.getOpenAdEventCallback();
        String string = this.adManager.ADS_APPOPEN;
        String string2 = this.adManager.IMPRESSION;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = this.adManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = this.adManager.appOpenAd;
        String string3 = null;
        if (appOpenAd2 != null) {
            ResponseInfo responseInfo = appOpenAd2.getResponseInfo();
            if (responseInfo != null) {
                string3 = responseInfo.getMediationAdapterClassName();
            }
        }
        function6.invoke(string, string2, activity, adUnitId, string3, null);
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        String mediationAdapterClassName;
        // The listener hears of the show before the log line and the event. The showing flag is
        // left alone here and is reset only on dismissal or show failure.
        this.showListener.onAdShow();
        String string = adManager.TAG + " onAdShowedFullScreenContent.";
        if (AdConfig.isProductionMode()) {
            Log.d("AdLibrary", string);
        }
        Function6 function6 = AppOpenAdConfig.getOpenAdEventCallback();
        String string2 = this.adManager.ADS_APPOPEN;
        String string3 = this.adManager.SHOW;
        Activity activity = this.activity;
        AppOpenAd appOpenAd = this.adManager.appOpenAd;
        String adUnitId = appOpenAd != null ? appOpenAd.getAdUnitId() : null;
        AppOpenAd appOpenAd2 = this.adManager.appOpenAd;
        if (appOpenAd2 != null) {
            ResponseInfo responseInfo = appOpenAd2.getResponseInfo();
            mediationAdapterClassName = responseInfo != null ? responseInfo.getMediationAdapterClassName() : null;
        } else {
            mediationAdapterClassName = null;
        }
        function6.invoke(string2, string3, activity, adUnitId, mediationAdapterClassName, null);
    }
}
