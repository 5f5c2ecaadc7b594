/*
 * Listens to one banner AdView and keeps its container, its shimmer placeholder and the caller's
 * listener in step with the ad's life cycle. Each event is forwarded to the optional
 * BannerAdListener and reported through AdConfig's seven-argument event callback, with the ad
 * type, event name, actName, ad unit id, an empty string and the mediation adapter class name. A
 * load puts a Boolean tag on the container, and a later failure reads that tag to decide whether
 * to keep the container shown. A failed first request can instead be handed back to
 * BannerAdDisplay for another attempt.
 */
package sms.app.messages.app.message.box.message.me.banner;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.selrabex.common.utilities.ads.AdBaseListener;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.BannerAdListener;
import com.selrabex.common.utilities.ads.CommonListener;

import kotlin.jvm.functions.Function7;

import sms.app.messages.app.message.box.message.me.adsize.Preconditions2;
import sms.app.messages.app.message.box.message.me.adconfig.DialogStyle;
import com.facebook.shimmer.ShimmerFrameLayout;
import sms.app.messages.app.message.box.message.me.adconfig2.AppOpenAdConfig;
import sms.app.messages.app.message.box.message.me.adevents.AdConfig;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class BannerAdCallback2 extends AdListener {
    public final FrameLayout adContainer;
    public final boolean isShimmerEnabled;
    /**
     * Holds the placeholder as its element, read at each event rather than at construction. A null
     * element makes every shimmer step a no-op.
     */
    public final Ref.ObjectRef shimmerRef;
    public final AdView adView;
    public final String adType;
    public final String loadedEventName;
    public final String actName;
    public final Activity activity;
    public final BannerAdListener bannerAdListener;
    public final String failedEventName;
    /**
     * Together with isFirstRequest and AdConfig.isBackIdRequired, decides whether a failure leads
     * to another loadBannerAd call.
     */
    public final boolean isBackupRetryEnabled;
    public final boolean isFirstRequest;
    public final String primaryAdId;
    public final String secondaryAdId;
    public final boolean isCollapsible;
    public final boolean isAdaptive;
    public final boolean isCollapsibleBottom;
    public final String clickedEventName;
    public final String impressionEventName;
    public final String closedEventName;
    public final String openedEventName;

    public BannerAdCallback2(FrameLayout adContainer, boolean isShimmerEnabled, Ref.ObjectRef shimmerRef, AdView adView, String adType, String loadedEventName, String actName, Activity activity, BannerAdListener bannerAdListener, String failedEventName, boolean isBackupRetryEnabled, boolean isFirstRequest, String primaryAdId, String secondaryAdId, boolean isCollapsible, boolean isAdaptive, boolean isCollapsibleBottom, String clickedEventName, String impressionEventName, String closedEventName, String openedEventName) {
        this.adContainer = adContainer;
        this.isShimmerEnabled = isShimmerEnabled;
        this.shimmerRef = shimmerRef;
        this.adView = adView;
        this.adType = adType;
        this.loadedEventName = loadedEventName;
        this.actName = actName;
        this.activity = activity;
        this.bannerAdListener = bannerAdListener;
        this.failedEventName = failedEventName;
        this.isBackupRetryEnabled = isBackupRetryEnabled;
        this.isFirstRequest = isFirstRequest;
        this.primaryAdId = primaryAdId;
        this.secondaryAdId = secondaryAdId;
        this.isCollapsible = isCollapsible;
        this.isAdaptive = isAdaptive;
        this.isCollapsibleBottom = isCollapsibleBottom;
        this.clickedEventName = clickedEventName;
        this.impressionEventName = impressionEventName;
        this.closedEventName = closedEventName;
        this.openedEventName = openedEventName;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClicked() {
        super.onAdClicked();
        AdBaseListener adBaseListener = this.bannerAdListener;
        if (adBaseListener != null) {
            adBaseListener.onAdClick();
        }
        // Clears the AppOpenAdConfig flag; onAdClosed sets it again.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(false);
        Function7 eventCallback = AdConfig.getEventCallback();
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        // The last argument, the error code, is null for every event except a failed load. The
        // adapter class is null when the AdView has no ResponseInfo yet.
        eventCallback.invoke(this.adType, this.clickedEventName, this.actName, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdClosed() {
        super.onAdClosed();
        CommonListener commonListener = this.bannerAdListener;
        if (commonListener != null) {
            commonListener.onAdClosed();
        }
        // Sets again the flag that onAdClicked cleared.
        AppOpenAdConfig.setCanShowOpenAdAfterAd(true);
        Function7 eventCallback = AdConfig.getEventCallback();
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        eventCallback.invoke(this.adType, this.closedEventName, this.actName, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // The failure is reported first, whichever path follows, with the error code as a string
        // in the last argument and no adapter class.
        AdConfig.getEventCallback().invoke(this.adType, this.failedEventName, this.actName, this.adView.getAdUnitId(), "", null, String.valueOf(loadAdError.getCode()));
        // When all three conditions hold, the load is passed to BannerAdDisplay.loadBannerAd with
        // the same ids, layout flags, container and listener. This callback then returns without
        // telling the listener of the failure and without changing the container.
        if (AdConfig.isBackIdRequired() && this.isBackupRetryEnabled && this.isFirstRequest) {
            BannerAdDisplay.loadBannerAd(false, this.activity, this.actName, this.primaryAdId, this.secondaryAdId, this.isCollapsible, this.isAdaptive, this.isCollapsibleBottom, this.adContainer, this.isShimmerEnabled, true, this.bannerAdListener);
            return;
        }
        FrameLayout frameLayout = this.adContainer;
        // The tag is set once a banner has loaded, so an earlier banner is still there to show
        if (frameLayout.getTag() instanceof Boolean) {
            // On this path the listener is not told of the failure and the container keeps its
            // views; only the placeholder is stopped and hidden.
            if (this.isShimmerEnabled) {
                Ref.ObjectRef adLoadResult = this.shimmerRef;
                ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adLoadResult.element;
                if (shimmerLayout != null) {
                    shimmerLayout.stopShimmer();
                }
                ShimmerFrameLayout shimmerLayout2 = (ShimmerFrameLayout) adLoadResult.element;
                if (shimmerLayout2 != null) {
                    NotificationEventManager.hideView(shimmerLayout2);
                }
            }
            NotificationEventManager.showView(frameLayout);
            return;
        }
        // With no earlier banner, the slot is cleared. The placeholder is stopped and hidden, the
        // listener is told of the failure, and then every view is removed from the container and
        // the container is hidden.
        if (this.isShimmerEnabled) {
            Ref.ObjectRef adLoadResult2 = this.shimmerRef;
            ShimmerFrameLayout shimmerLayout3 = (ShimmerFrameLayout) adLoadResult2.element;
            if (shimmerLayout3 != null) {
                shimmerLayout3.stopShimmer();
            }
            ShimmerFrameLayout shimmerLayout4 = (ShimmerFrameLayout) adLoadResult2.element;
            if (shimmerLayout4 != null) {
                NotificationEventManager.hideView(shimmerLayout4);
            }
        }
        AdLoadListener adLoadListener = this.bannerAdListener;
        if (adLoadListener != null) {
            adLoadListener.onAdFailToLoad();
        }
        frameLayout.removeAllViews();
        NotificationEventManager.hideView(frameLayout);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdImpression() {
        super.onAdImpression();
        AdBaseListener adBaseListener = this.bannerAdListener;
        if (adBaseListener != null) {
            adBaseListener.onAdImpression();
        }
        Function7 eventCallback = AdConfig.getEventCallback();
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        eventCallback.invoke(this.adType, this.impressionEventName, this.actName, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        super.onAdLoaded();
        FrameLayout frameLayout = this.adContainer;
        // The tag is set before anything else, so a later onAdFailedToLoad for this container
        // keeps the banner that is shown instead of clearing it.
        frameLayout.setTag(Boolean.TRUE);
        if (this.isShimmerEnabled) {
            Ref.ObjectRef adLoadResult = this.shimmerRef;
            ShimmerFrameLayout shimmerLayout = (ShimmerFrameLayout) adLoadResult.element;
            if (shimmerLayout != null) {
                shimmerLayout.stopShimmer();
            }
            ShimmerFrameLayout shimmerLayout2 = (ShimmerFrameLayout) adLoadResult.element;
            if (shimmerLayout2 != null) {
                NotificationEventManager.hideView(shimmerLayout2);
            }
            // After it is stopped and hidden, the placeholder is also removed from the container.
            frameLayout.removeView((View) adLoadResult.element);
        }
        AdView adView = this.adView;
        // addView throws if the AdView already has a parent, so an AdView that is already
        // attached (as on a refresh) is not added again.
        if (adView.getParent() == null) {
            frameLayout.addView(adView);
        }
        // showView runs whether or not the AdView was just added.
        NotificationEventManager.showView(adView);
        Function7 eventCallback = AdConfig.getEventCallback();
        String adUnitId = adView.getAdUnitId();
        ResponseInfo responseInfo = adView.getResponseInfo();
        eventCallback.invoke(this.adType, this.loadedEventName, this.actName, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
        // After the event is reported, the AdView is registered with Preconditions2 together with
        // the activity and ad type. The listener is told of the load last.
        Preconditions2.registerBannerAd(this.activity, this.adType, adView, new DialogStyle(6));
        AdLoadListener adLoadListener = this.bannerAdListener;
        if (adLoadListener != null) {
            adLoadListener.onAdLoad();
        }
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdOpened() {
        super.onAdOpened();
        CommonListener commonListener = this.bannerAdListener;
        if (commonListener != null) {
            commonListener.onAdOpened();
        }
        Function7 eventCallback = AdConfig.getEventCallback();
        String adUnitId = this.adView.getAdUnitId();
        ResponseInfo responseInfo = this.adView.getResponseInfo();
        eventCallback.invoke(this.adType, this.openedEventName, this.actName, adUnitId, "", responseInfo != null ? responseInfo.getMediationAdapterClassName() : null, null);
    }
}
