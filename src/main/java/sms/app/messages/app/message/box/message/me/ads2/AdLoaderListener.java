/*
 * Receives Google Mobile Ads lifecycle events for one native ad request and passes each to an
 * optional NativeAdListener and to the shared seven-argument event callback from AdConfig. Each
 * event reports the screen name, an event name, placement, ad format, the data model's
 * getOldActName value, the mediation adapter class name and an error code, with null where a value
 * is missing. Click and close also toggle the app-open flag in AppOpenAdConfig. An impression can
 * drop a preloaded entry from NativeAdManager. A load failure either starts a new load through
 * NativeAdManager or reports the failure to both listeners.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.CommonAdModelListener;
import com.selrabex.common.utilities.ads.CommonListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import java.util.Map;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.callbacks8.MultiCallback;
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import kotlin.jvm.internal.Intrinsics;


public final class AdLoaderListener extends AdListener {
    public final String screenName;
    public final String adUnitId;
    public final String placement;
    public final String adFormat;
    public final AdDataModel adDataModel;
    public final boolean isTestAd;
    public final boolean isAutoRetry;
    public final Context context;
    public final boolean isCacheable;
    public final int adPosition;
    public final String adKey;
    public final CommonAdModelListener modelListener;
    public final NativeAdListener adListener;
    public final String clickEventName;
    public final String loadedEventName;
    public final String closedEventName;
    public final String openedEventName;
    public final String impressionEventName;

    /**
     * Values are stored exactly as passed. AdLoaderTask builds one instance per load and passes
     * everything by position, so the slot order here decides what each field holds.
     */
    public AdLoaderListener(String str, String adUnitId, String placement, String adFormat, AdDataModel adDataModel, boolean z, boolean isAutoRetry, Context context, boolean isCacheable, int i, String str5, CommonAdModelListener commonAdModelListener, NativeAdListener nativeAdListener, String str6, String str7, String str8, String str9, String str10) {
        super();
        this.screenName = str;
        this.adUnitId = adUnitId;
        this.placement = placement;
        this.adFormat = adFormat;
        this.adDataModel = adDataModel;
        this.isTestAd = z;
        this.isAutoRetry = isAutoRetry;
        this.context = context;
        this.isCacheable = isCacheable;
        this.adPosition = i;
        this.adKey = str5;
        this.modelListener = commonAdModelListener;
        this.adListener = nativeAdListener;
        this.clickEventName = str6;
        this.loadedEventName = str7;
        this.closedEventName = str8;
        this.openedEventName = str9;
        this.impressionEventName = str10;
    }

    @Override
    public final void onAdClicked() {
        super.onAdClicked();
        AdBaseListener adBaseListener = this.adListener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        // The flag is cleared on click, and only onAdClosed sets it back to true.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(false);
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.clickEventName;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        String oldActName = adDataModel != null ? adDataModel.getOldActName() : null;
        AdDataModel adDataModel2 = this.adDataModel;
        // The adapter class name is found by walking from the data model to its NativeAd and then
        // to the ResponseInfo; it stays null if any link in that chain is null.
        String str5 = null;
        if (adDataModel2 != null) {
            NativeAd mNativeAd = adDataModel2.getMNativeAd();
            if (mNativeAd != null) {
                ResponseInfo responseInfo = mNativeAd.getResponseInfo();
                if (responseInfo != null) {
                    str5 = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        function7.invoke(str, str2, str3, str4, oldActName, str5, null);
    }

    @Override
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = this.adListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        // Re-allows what onAdClicked blocked; the delegate has already been told about the close
        // by this point.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(true);
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.closedEventName;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        String oldActName = adDataModel != null ? adDataModel.getOldActName() : null;
        AdDataModel adDataModel2 = this.adDataModel;
        String str5 = null;
        if (adDataModel2 != null) {
            NativeAd mNativeAd = adDataModel2.getMNativeAd();
            if (mNativeAd != null) {
                ResponseInfo responseInfo = mNativeAd.getResponseInfo();
                if (responseInfo != null) {
                    str5 = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        function7.invoke(str, str2, str3, str4, oldActName, str5, null);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        Intrinsics.checkNotNullParameter(loadAdError, "error");
        super.onAdFailedToLoad(loadAdError);
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.adUnitId;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        // The numeric LoadAdError code goes in the last slot as text, so code 3 becomes "3". The
        // adapter slot is left null.
        String valueOf = String.valueOf(loadAdError.getCode());
        AdDataModel adDataModel2 = this.adDataModel;
        // Unlike the other events, the second value here is adUnitId rather than an event name.
        function7.invoke(str, str2, str3, str4, adDataModel2 != null ? adDataModel2.getOldActName() : null, null, valueOf);
        CommonAdModelListener commonAdModelListener = null;
        AdLoadListener adLoadListener = null;
        // Loads again through NativeAdManager when enabled and both flags are set; otherwise reports the failure
        if (AdConfig.isBackIdRequired() && this.isAutoRetry && this.isTestAd) {
            int i = NativeAdManager.DEFAULT_MODE;
            // The retry passes true as the fourth argument and false as the last, then returns at
            // once. On this path neither listener receives onFailedData or onAdFailToLoad.
            NativeAdManager.loadNativeAd(this.context, this.placement, this.isCacheable, true, this.adDataModel, this.adPosition, this.adKey, this.modelListener, this.adListener, false);
            return;
        }
        // Without a retry, the model listener gets the failed model and its position before the ad
        // listener's onAdFailToLoad runs; either one is skipped if null.
        CommonAdModelListener commonAdModelListener2 = this.modelListener;
        if (commonAdModelListener2 != null) {
            commonAdModelListener = commonAdModelListener2;
        }
        if (commonAdModelListener != null) {
            commonAdModelListener.onFailedData(this.adDataModel, this.adPosition);
        }
        AdLoadListener adLoadListener2 = this.adListener;
        if (adLoadListener2 != null) {
            adLoadListener = adLoadListener2;
        }
        if (adLoadListener != null) {
            adLoadListener.onAdFailToLoad();
        }
    }

    @Override
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = this.adListener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.impressionEventName;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        String oldActName = adDataModel != null ? adDataModel.getOldActName() : null;
        AdDataModel adDataModel2 = this.adDataModel;
        String str5 = null;
        if (adDataModel2 != null) {
            NativeAd mNativeAd = adDataModel2.getMNativeAd();
            if (mNativeAd != null) {
                ResponseInfo responseInfo = mNativeAd.getResponseInfo();
                if (responseInfo != null) {
                    str5 = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        function7.invoke(str, str2, str3, str4, oldActName, str5, null);
        // After reporting, the preloaded entry under adKey is removed only if it exists and its
        // model asks to be destroyed after impression. A null entry leaves the key in the map.
        Map map = NativeAdManager.getPreloadedNativeAdMap();
        String str6 = this.adKey;
        if (map.containsKey(str6)) {
            AdDataModel adDataModel3 = (AdDataModel) NativeAdManager.getPreloadedNativeAdMap().get(str6);
            if (adDataModel3 != null ? adDataModel3.getWantToDestroyObjectAfterImpression() : false) {
                NativeAdManager.getPreloadedNativeAdMap().remove(str6);
            }
        }
    }

    @Override
    public final void onAdLoaded() {
        super.onAdLoaded();
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.loadedEventName;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        String str5 = null;
        String oldActName = adDataModel != null ? adDataModel.getOldActName() : null;
        AdDataModel adDataModel2 = this.adDataModel;
        if (adDataModel2 != null) {
            NativeAd mNativeAd = adDataModel2.getMNativeAd();
            if (mNativeAd != null) {
                ResponseInfo responseInfo = mNativeAd.getResponseInfo();
                if (responseInfo != null) {
                    str5 = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        function7.invoke(str, str2, str3, str4, oldActName, str5, null);
        // The paid-event listener is attached only when the data model already holds a NativeAd at
        // the time of this callback; otherwise nothing is attached by this load.
        if (adDataModel2 != null) {
            NativeAd mNativeAd2 = adDataModel2.getMNativeAd();
            if (mNativeAd2 != null) {
                Context context = this.context;
                // Each check throws if its value is null. A null context, screenName or adFormat
                // therefore stops the listener from being set, after the loaded event has already
                // been reported.
                Intrinsics.checkNotNullParameter(context, "context");
                String str6 = this.screenName;
                Intrinsics.checkNotNullParameter(str6, "eventName");
                String str7 = this.adFormat;
                Intrinsics.checkNotNullParameter(str7, "adID");
                // The checks label screenName as the event name and adFormat as the ad ID that
                // MultiCallback receives.
                mNativeAd2.setOnPaidEventListener(new MultiCallback(str6, 11, context, str7));
            }
        }
    }

    @Override
    public final void onAdOpened() {
        // Unlike the other overrides, this one does not call super: the delegate is told first,
        // and then the event is logged.
        CommonListener commonListener = this.adListener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }
        Function7 function7 = AdConfig.getEventCallback();
        String str = this.screenName;
        String str2 = this.openedEventName;
        String str3 = this.placement;
        String str4 = this.adFormat;
        AdDataModel adDataModel = this.adDataModel;
        String oldActName = adDataModel != null ? adDataModel.getOldActName() : null;
        AdDataModel adDataModel2 = this.adDataModel;
        String str5 = null;
        if (adDataModel2 != null) {
            NativeAd mNativeAd = adDataModel2.getMNativeAd();
            if (mNativeAd != null) {
                ResponseInfo responseInfo = mNativeAd.getResponseInfo();
                if (responseInfo != null) {
                    str5 = responseInfo.getMediationAdapterClassName();
                }
            }
        }
        function7.invoke(str, str2, str3, str4, oldActName, str5, null);
    }
}
