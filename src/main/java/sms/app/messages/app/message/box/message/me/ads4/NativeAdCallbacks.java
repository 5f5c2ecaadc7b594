/*
 * Routes native ad events to three caller callbacks and, on a load failure, may swap in a banner
 * in the same container. A load runs onLoaded; disable, ad-free and no internet run onDisabled; an
 * exception hides the container and runs onFailed. A failed load either launches a
 * BannerLoadCoroutine on the main scope carrying this object's views, text and flags, or hides the
 * container and runs onFailed. A missing id and the click, close, impression and open events do
 * nothing.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

public final class NativeAdCallbacks implements NativeAdListener {
    public final Activity activity;
    public final String adUnitId;
    public final String bodyKey;
    public final FrameLayout container;
    public final ViewGroup group;
    public final boolean isCompact;
    public final boolean isSecondaryEnabled;
    public final boolean isSovereignEnabled;
    public final boolean isTertiaryEnabled;
    public final boolean isZetaEnabled;
    public final boolean isEpsilonEnabled;
    public final String labelA;
    public final String labelB;
    public final Function0 onDisabled;
    public final Function0 onFailed;
    public final Function0 onLoaded;
    public final boolean useBanner;
    public final String titleKey;

    /**
     * Only stores its eighteen arguments; the views, strings and the six flags other than
     * useBanner are kept so that onAdFailToLoad can pass them on to the banner coroutine, and the
     * activity supplies the resources used to read the big-native id.
     */
    public NativeAdCallbacks(Activity activity, ViewGroup group, FrameLayout container, String adUnitId, String titleKey, String bodyKey, String labelA, String labelB, Function0 onLoaded, Function0 onFailed, Function0 onDisabled, boolean useBanner, boolean isCompact, boolean isSovereignEnabled, boolean isSecondaryEnabled, boolean isTertiaryEnabled, boolean isZetaEnabled, boolean isEpsilonEnabled) {
        this.onLoaded = onLoaded;
        this.useBanner = useBanner;
        this.adUnitId = adUnitId;
        this.activity = activity;
        this.container = container;
        this.onFailed = onFailed;
        this.titleKey = titleKey;
        this.isCompact = isCompact;
        this.bodyKey = bodyKey;
        this.isSovereignEnabled = isSovereignEnabled;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.isTertiaryEnabled = isTertiaryEnabled;
        this.group = group;
        this.labelA = labelA;
        this.labelB = labelB;
        this.isZetaEnabled = isZetaEnabled;
        this.isEpsilonEnabled = isEpsilonEnabled;
        this.onDisabled = onDisabled;
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClosed() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdDisable() {
        // Disable goes to onDisabled, not onFailed, and leaves the container's visibility
        // unchanged, so hiding is left to the caller.
        this.onDisabled.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdException() {
        this.container.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFailToLoad() {
        // A failed big native ad falls back to a banner when remote config allows it.
        if (this.useBanner && Intrinsics.areEqual(this.adUnitId, this.activity.getResources().getString(R.string.ADLIB_CONST_BIG_NATIVE)) && RemoteConfigHelper.getFirebaseConfigBool("enable_banner_when_native_fail")) {
            // The banner path needs all three conditions: useBanner set, the unit id equal to the
            // big-native string resource, and the remote flag on. The container is made visible
            // first so the banner has a place to render, and onLoaded and onFailed are handed
            // on to the banner coroutine.
            this.container.setVisibility(View.VISIBLE);
            // The launch uses the main scope from AppUtils2 with the default start and returns at
            // once, so this method ends before any banner work is done; adUnitId, useBanner and
            // onDisabled are not handed to the banner.
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BannerLoadCoroutine(this.activity, this.group, this.container, this.titleKey, this.bodyKey, this.labelA, this.labelB, null, this.onLoaded, this.onFailed, this.isCompact, this.isSovereignEnabled, this.isSecondaryEnabled, this.isTertiaryEnabled, this.isZetaEnabled, this.isEpsilonEnabled));
        } else {
            // Example: useBanner false, the remote flag off, or adUnitId naming any other unit,
            // and the container is hidden, then onFailed runs once and no banner is tried.
            this.container.setVisibility(View.GONE);
            this.onFailed.invoke();
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFree() {
        // Ad-free ends like disable, through onDisabled with no visibility change.
        this.onDisabled.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdLoad() {
        this.onLoaded.invoke();
    }

    /**
     * A missing ad id is ignored here, so none of the three callbacks runs, unlike the banner and
     * failover listeners, which hide the container and report failure.
     */
    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoIDFound() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoInternet() {
        // No internet is treated as disabled rather than failed, and no banner is tried.
        this.onDisabled.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdOpened() {
    }
}
