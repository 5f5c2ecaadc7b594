/*
 * Follows one interstitial ad while it is on screen, reporting clicks, impressions, shows,
 * dismissals and show failures through AdConfig's seven-argument event callback and the optional
 * FullScreenShowListener. Each event reads the event name, ad unit id, old activity name and
 * mediation adapter class from the entry that InterstitialAdManager's map holds under modelKey.
 * That is why the reads come before any step that clears the entry's ad. Showing writes a status
 * and turns app-open ads off. Dismissal or a failure to show clears the stored ad, loaded time and
 * old activity name, turns app-open ads back on and, when autoReload is set without autoShow,
 * starts a new load for the same key.
 */
package sms.app.messages.app.message.box.message.me.ads3;

import android.app.Activity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.selrabex.common.utilities.ads.FullScreenShowListener;
import com.selrabex.common.utilities.ads.all_ads.interstitial.InterstitialAdDataModel;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;

public final class FullScreenShowCallback extends FullScreenContentCallback {
    private final Activity activity;
    private final boolean autoReload;
    private final boolean autoShow;
    private final String modelKey;
    private final String placement;
    /**
     * May be null; every callback checks it before use.
     */
    private final FullScreenShowListener showListener;
    private final boolean trackLoadTime;

    public FullScreenShowCallback(
        FullScreenShowListener showListener,
        String modelKey,
        String placement,
        boolean autoReload,
        boolean autoShow,
        Activity activity,
        boolean trackLoadTime
    ) {
        this.showListener = showListener;
        this.modelKey = modelKey;
        this.placement = placement;
        this.autoReload = autoReload;
        this.autoShow = autoShow;
        this.activity = activity;
        this.trackLoadTime = trackLoadTime;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        if (this.showListener != null) {
            // The listener hears of the click before the event is sent. For impressions the order
            // is reversed.
            this.showListener.onAdClick();
        }

        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel interstitialAdDataModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String eventName = interstitialAdDataModel != null ? interstitialAdDataModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String click = InterstitialAdManager.getClick();
        String placement = this.placement;
        InterstitialAdDataModel adModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        InterstitialAd interstitialAd;
        // Null-guarded chain: the id is null when the entry or its ad is missing, which also
        // covers a click arriving after the ad was cleared.
        String id = (adModel == null || (interstitialAd = adModel.getMAdInterstitialAd()) == null) ? null : interstitialAd.getAdUnitId();
        InterstitialAdDataModel data = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String oldActName = data != null ? data.getOldActName() : null;
        InterstitialAdDataModel responseModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        // The adapter class name stays null unless entry, ad and response info are all present.
        String ret = null;
        if (responseModel != null) {
            InterstitialAd mAdResponse = responseModel.getMAdInterstitialAd();
            if (mAdResponse != null) {
                ResponseInfo info = mAdResponse.getResponseInfo();
                if (info != null) {
                    ret = info.getMediationAdapterClassName();
                }
            }
        }
        // Event arguments in order: event name, action label, placement, ad unit id, old activity
        // name, adapter class, and an error code that is null here.
        eventCallback.invoke(eventName, click, placement, id, oldActName, ret, null);
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        super.onAdDismissedFullScreenContent();
        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        Map<String, InterstitialAdDataModel> interstitialAdMap = InterstitialAdManager.getInterstitialAdMap();
        String key = this.modelKey;
        InterstitialAdDataModel interstitialAdDataModel = interstitialAdMap.get(key);
        String eventName = interstitialAdDataModel != null ? interstitialAdDataModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String dismiss = InterstitialAdManager.getDismiss();
        String placement = this.placement;
        InterstitialAdDataModel adModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        InterstitialAd interstitialAd;
        String adUnitId = (adModel == null || (interstitialAd = adModel.getMAdInterstitialAd()) == null) ? null : interstitialAd.getAdUnitId();
        InterstitialAdDataModel nameModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        String oldActName = nameModel != null ? nameModel.getOldActName() : null;
        InterstitialAdDataModel responseModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        InterstitialAd responseAd;
        ResponseInfo responseInfo;
        String mediationAdapterClassName = (responseModel == null || (responseAd = responseModel.getMAdInterstitialAd()) == null || (responseInfo = responseAd.getResponseInfo()) == null) ? null : responseInfo.getMediationAdapterClassName();
        // Sent before the ad is cleared below. Clearing first would report a null ad unit id and
        // adapter class.
        eventCallback.invoke(eventName, dismiss, placement, adUnitId, oldActName, mediationAdapterClassName, null);
        InterstitialAdDataModel modelResponse = InterstitialAdManager.getInterstitialAdMap().get(key);
        if (modelResponse != null) {
            modelResponse.setMAdInterstitialAd(null);
        }
        InterstitialAdDataModel statusModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        if (statusModel != null) {
            // Status 5 is written only after the ad reference is dropped.
            statusModel.setAdStatus(5);
        }
        // Reload the ad for the next show
        if (this.autoReload && !this.autoShow) {
            // No listener is passed, so this reload's outcome never reaches the caller's show
            // listener.
            InterstitialAdManager.loadInterstitialAd(this.activity, this.placement, this.modelKey, false, this.trackLoadTime, true, null);
        }
        InterstitialAdDataModel oldActModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        if (oldActModel != null) {
            // Cleared so the next successful load reports no previous activity name.
            oldActModel.setOldActName(null);
        }
        // Re-enables app-open ads that onAdShowedFullScreenContent turned off.
        AppOpenAdConfig.setCanShowOpenAd(true);
        if (this.showListener != null) {
            // The listener runs after the ad, status and old name are cleared but before the
            // loaded time is reset, so onAdDismissed still sees the old loaded time.
            this.showListener.onAdDismissed();
        }
        InterstitialAdDataModel loadedTimeModel = InterstitialAdManager.getInterstitialAdMap().get(key);
        if (loadedTimeModel != null) {
            loadedTimeModel.setLoadedTime(0L);
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        super.onAdFailedToShowFullScreenContent(adError);
        InterstitialAdDataModel interstitialAdDataModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (interstitialAdDataModel != null) {
            // Status 4 is written before the event is built, unlike dismissal, where the status is
            // written after its event.
            interstitialAdDataModel.setAdStatus(4);
        }

        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String eventName = eventModel != null ? eventModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String onFailToShow = InterstitialAdManager.getFailToShow();
        String placement = this.placement;
        InterstitialAdDataModel adModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        InterstitialAd interstitialAd;
        String adUnitId = (adModel == null || (interstitialAd = adModel.getMAdInterstitialAd()) == null) ? null : interstitialAd.getAdUnitId();
        InterstitialAdDataModel nameModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String oldActName = nameModel != null ? nameModel.getOldActName() : null;
        InterstitialAdDataModel responseModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String ret = null;
        InterstitialAd mAdResponse = responseModel != null ? responseModel.getMAdInterstitialAd() : null;
        if (mAdResponse != null) {
            ResponseInfo responseInfo = mAdResponse.getResponseInfo();
            if (responseInfo != null) {
                ret = responseInfo.getMediationAdapterClassName();
            }
        }
        // The failure event carries the numeric error code as its last argument. The ad unit id
        // and adapter class are read before the ad is cleared below.
        eventCallback.invoke(eventName, onFailToShow, placement, adUnitId, oldActName, ret, String.valueOf(adError.getCode()));
        InterstitialAdDataModel adClearModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (adClearModel != null) {
            adClearModel.setMAdInterstitialAd(null);
        }
        InterstitialAdDataModel loadedTimeModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (loadedTimeModel != null) {
            // Unlike dismissal, the loaded time is reset before the listener runs and no further
            // status is written.
            loadedTimeModel.setLoadedTime(0L);
        }
        if (this.autoReload && !this.autoShow) {
            InterstitialAdManager.loadInterstitialAd(this.activity, this.placement, this.modelKey, false, this.trackLoadTime, true, null);
        }
        InterstitialAdDataModel oldActModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (oldActModel != null) {
            oldActModel.setOldActName(null);
        }
        // Same re-enable as dismissal, so a failed show does not leave app-open ads blocked.
        AppOpenAdConfig.setCanShowOpenAd(true);
        if (this.showListener != null) {
            // Called last, after all entry state has been reset.
            this.showListener.onAdFailToShow();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel interstitialAdDataModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String eventName = interstitialAdDataModel != null ? interstitialAdDataModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String impression = InterstitialAdManager.getImpression();
        String placement = this.placement;
        InterstitialAdDataModel modelResponse = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        InterstitialAd interstitialAd;
        String adUnitId = (modelResponse == null || (interstitialAd = modelResponse.getMAdInterstitialAd()) == null) ? null : interstitialAd.getAdUnitId();
        InterstitialAdDataModel nameModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String oldActName = nameModel != null ? nameModel.getOldActName() : null;
        InterstitialAdDataModel data = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String ret = null;
        InterstitialAd mAdResponse = data != null ? data.getMAdInterstitialAd() : null;
        if (mAdResponse != null) {
            ResponseInfo responseInfo = mAdResponse.getResponseInfo();
            if (responseInfo != null) {
                ret = responseInfo.getMediationAdapterClassName();
            }
        }
        // The impression event is sent before the listener is told, and this path changes no entry
        // state.
        eventCallback.invoke(eventName, impression, placement, adUnitId, oldActName, ret, null);
        if (this.showListener != null) {
            this.showListener.onAdImpression();
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        super.onAdShowedFullScreenContent();
        // App-open ads are turned off as soon as the interstitial appears, before the listener or
        // status update. Only the dismissal and failure paths turn them back on.
        AppOpenAdConfig.setCanShowOpenAd(false);
        if (this.showListener != null) {
            this.showListener.onAdShow();
        }
        InterstitialAdDataModel interstitialAdDataModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        if (interstitialAdDataModel != null) {
            // Status 3 is written before the show event, so code reading the entry during that
            // callback sees the new status.
            interstitialAdDataModel.setAdStatus(3);
        }

        Function7<? super String, ? super String, ? super String, ? super String, ? super String, ? super String, ? super String, Unit> eventCallback = AdConfig.getEventCallback();
        InterstitialAdDataModel eventModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String eventName = eventModel != null ? eventModel.getEventName() : null;
        if (eventName == null) {
            eventName = "";
        }
        String show = InterstitialAdManager.getShow();
        String placement = this.placement;
        InterstitialAdDataModel adModel = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        InterstitialAd interstitialAd;
        String id = (adModel == null || (interstitialAd = adModel.getMAdInterstitialAd()) == null) ? null : interstitialAd.getAdUnitId();
        InterstitialAdDataModel modelResponse = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String oldActName = modelResponse != null ? modelResponse.getOldActName() : null;
        InterstitialAdDataModel data = InterstitialAdManager.getInterstitialAdMap().get(this.modelKey);
        String ret = null;
        InterstitialAd mAdResponse = data != null ? data.getMAdInterstitialAd() : null;
        if (mAdResponse != null) {
            ResponseInfo responseInfo = mAdResponse.getResponseInfo();
            if (responseInfo != null) {
                ret = responseInfo.getMediationAdapterClassName();
            }
        }
        // Same argument layout as the other show events, with no error code.
        eventCallback.invoke(eventName, show, placement, id, oldActName, ret, null);
    }
}
