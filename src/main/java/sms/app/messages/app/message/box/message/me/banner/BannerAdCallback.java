/*
 * Listens to one banner AdView load and its later interactions, and forwards each to an optional
 * BannerAdListener. Each is also reported through AdConfig's seven-argument event callback with
 * the ad name, a per-event name, the placement, the view's ad unit id, an empty string and the
 * mediation adapter class name. On failure only, the error code goes in the last slot. On load it
 * shows and registers the view, hands the view to the data model and tells the model listener,
 * then the banner listener. On failure it either starts one more adaptive-banner load with the
 * same settings or reports failure to both listeners. Click and close also switch whether an
 * app-open ad may follow.
 */
package sms.app.messages.app.message.box.message.me.banner;

import android.app.Activity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import sms.app.messages.app.message.box.message.me.adsize.Preconditions2;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

/**
 * Every field is captured when the load starts. A retry can then rebuild the same request, and
 * each callback reports under the event names the caller chose.
 */
public final class BannerAdCallback extends AdListener {
    public final AdView adView;
    public final String adName;
    public final String loadEvent;
    public final String placement;
    public final Activity activity;
    public final CommonAdModelListener modelListener;
    public final AdDataModel dataModel;
    /**
     * Index handed back to the model listener together with the data model, so the caller can tell
     * which slot loaded or failed.
     */
    public final int position;
    public final BannerAdListener listener;
    public final String failEvent;
    public final boolean retryOnFail;
    /**
     * A failed load is retried only when this, retryOnFail and AdConfig's backup-id setting are
     * all true.
     */
    public final boolean retryEnabled;
    public final String refreshKey;
    public final boolean isRefresh;
    /**
     * Nullable, and handed unchanged to the retried load.
     */
    public final Integer refreshCount;
    public final String clickEvent;
    public final String impressionEvent;
    public final String closeEvent;
    public final String openEvent;

    public BannerAdCallback(AdView adView, String adName, String loadEvent, String placement, Activity activity, CommonAdModelListener modelListener, AdDataModel dataModel, int position, BannerAdListener listener, String failEvent, boolean retryOnFail, boolean retryEnabled, String refreshKey, boolean isRefresh, Integer refreshCount, String clickEvent, String impressionEvent, String closeEvent, String openEvent) {
        this.adView = adView;
        this.adName = adName;
        this.loadEvent = loadEvent;
        this.placement = placement;
        this.activity = activity;
        this.modelListener = modelListener;
        this.dataModel = dataModel;
        this.position = position;
        this.listener = listener;
        this.failEvent = failEvent;
        this.retryOnFail = retryOnFail;
        this.retryEnabled = retryEnabled;
        this.refreshKey = refreshKey;
        this.isRefresh = isRefresh;
        this.refreshCount = refreshCount;
        this.clickEvent = clickEvent;
        this.impressionEvent = impressionEvent;
        this.closeEvent = closeEvent;
        this.openEvent = openEvent;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        // BannerAdListener is used here through its AdBaseListener, AdLoadListener and
        // CommonListener supertypes. A null listener skips only the listener call, and the event
        // is still reported.
        AdBaseListener adBaseListener = this.listener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        // Blocks app-open ads after this ad, until onAdClosed sets the flag back to true.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(false);
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.clickEvent;
        String string3 = this.placement;
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        // The ad unit id comes from the view itself. The adapter name is null while the view has
        // no response info.
        function7.invoke(string, string2, string3, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = this.listener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        // Re-enables app-open ads that a click on this banner disabled.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(true);
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.closeEvent;
        String string3 = this.placement;
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        function7.invoke(string, string2, string3, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.failEvent;
        String string3 = this.placement;
        // Failure passes null for the adapter name and puts the load error code as text in the
        // last slot, for example code 3 becomes "3".
        function7.invoke(string, string2, string3, this.adView.getAdUnitId(), "", null, String.valueOf(loadAdError.getCode()));
        if (AdConfig.isBackIdRequired() && this.retryOnFail && this.retryEnabled) {
            // On the retry path neither listener hears of this failure. The retried load receives
            // the same listener, model listener, data model, position and refresh settings.
            AdaptiveBannerLoader.loadAdaptiveBanner(false, this.activity, this.placement, this.refreshKey, this.isRefresh, true, this.listener, this.dataModel, this.position, this.refreshCount, this.modelListener);
        } else {
            AdLoadListener adLoadListener = this.listener;
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
            }
            CommonAdModelListener commonAdModelListener = this.modelListener;
            // The data model receives this AdView only when there is a model listener, and before
            // that listener is told.
            if (commonAdModelListener != null) {
                AdDataModel adDataModel = this.dataModel;
                if (adDataModel != null) {
                    adDataModel.setMAdView(this.adView);
                }
                commonAdModelListener.onFailedData(this.dataModel, this.position);
            }
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = this.listener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.impressionEvent;
        String string3 = this.placement;
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        function7.invoke(string, string2, string3, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        // The view goes through showView before the load event, registration or any listener runs.
        NotificationEventManager.showView(this.adView);
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.loadEvent;
        String string3 = this.placement;
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        function7.invoke(string, string2, string3, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
        // Registration happens after the load event and before either listener is told.
        Preconditions2.registerBannerAd(this.activity, this.adName, this.adView, new DialogStyle(7));
        CommonAdModelListener commonAdModelListener = this.modelListener;
        if (commonAdModelListener != null) {
            // The model listener runs before the banner listener. The data model receives the view
            // only when a model listener exists and the model is not null.
            AdDataModel adDataModel = this.dataModel;
            if (adDataModel != null) {
                adDataModel.setMAdView(this.adView);
            }
            commonAdModelListener.onLoadData(this.dataModel, this.position);
        }
        AdLoadListener adLoadListener = this.listener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }

    @Override
    public final void onAdOpened() {
        super.onAdOpened();
        // Opening only notifies the listener and reports the open event. The app-open flag is
        // changed only by click and close.
        CommonListener commonListener = this.listener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }
        Function7 function7 = AdConfig.getEventCallback();
        String string = this.adName;
        String string2 = this.openEvent;
        String string3 = this.placement;
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        function7.invoke(string, string2, string3, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }
}
