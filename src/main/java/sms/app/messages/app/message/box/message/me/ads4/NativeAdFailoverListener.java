/*
 * Listens to a native ad and, when it fails to load, retries by launching a NativeAdLoadCoroutine
 * on the main scope with the same activity, views, ids, text and flags. A load runs onSuccess,
 * while an exception, a missing id or no internet hide the frame layout and run onFailure. The
 * retry coroutine receives onFailure and onSuccess as well, which it wraps for the retried load.
 * Disable, ad-free and the remaining events run nothing.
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

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class NativeAdFailoverListener implements NativeAdListener {
    public final Activity activity;
    public final String adUnitId;
    public final String backupAdRequestId;
    public final String backupAdTitle;
    /**
     * Holds the FrameLayout given to the constructor as frameLayout; it is hidden on terminal
     * failures and becomes the retry's container.
     */
    public final FrameLayout bannerLoadCoroutine;
    /**
     * Holds the constructor's viewGroup, passed on as the retry's group.
     */
    public final ViewGroup collapsibleLauncher;
    public final boolean hasPurchaseAction;
    public final boolean isCompact;
    public final boolean isEnabled;
    public final boolean isMuted;
    public final boolean isPrimaryEnabled;
    public final boolean isSecondaryEnabled;
    public final boolean shouldShowNative;
    public final String titleText;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    /**
     * Only stores its sixteen arguments for the handlers and for the retry launched in
     * onAdFailToLoad.
     */
    public NativeAdFailoverListener(Function0 onSuccess, Activity activity, String adUnitId, String backupAdRequestId, boolean shouldShowNative, boolean isEnabled, FrameLayout frameLayout, boolean isMuted, boolean isSecondaryEnabled, String backupAdTitle, String titleText, boolean hasPurchaseAction, boolean isPrimaryEnabled, ViewGroup viewGroup, boolean isCompact, Function0 onFailure) {
        this.onSuccess = onSuccess;
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.backupAdRequestId = backupAdRequestId;
        this.shouldShowNative = shouldShowNative;
        this.isEnabled = isEnabled;
        this.bannerLoadCoroutine = frameLayout;
        this.isMuted = isMuted;
        this.isSecondaryEnabled = isSecondaryEnabled;
        this.backupAdTitle = backupAdTitle;
        this.titleText = titleText;
        this.hasPurchaseAction = hasPurchaseAction;
        this.isPrimaryEnabled = isPrimaryEnabled;
        this.collapsibleLauncher = viewGroup;
        this.isCompact = isCompact;
        this.onFailure = onFailure;
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClosed() {
    }

    /**
     * Disable and ad-free leave the layout visible and run neither callback.
     */
    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdDisable() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdException() {
        // The layout is hidden before onFailure runs, as in the missing-id and no-internet
        // handlers below.
        this.bannerLoadCoroutine.setVisibility(View.GONE);
        this.onFailure.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFailToLoad() {
        // Arguments map by position, not name: backupAdRequestId becomes fallbackId,
        // shouldShowNative isLoaded, isEnabled canRetry, isMuted hasCloseButton,
        // isSecondaryEnabled isCompact, backupAdTitle titleText, titleText bodyText,
        // hasPurchaseAction isPremium, isPrimaryEnabled isVisible, isCompact isCloseable,
        // onFailure onFallback and onSuccess onLoaded. The trailing null fills the continuation
        // slot, which launch supplies through create, and the layout stays visible while the retry
        // runs.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NativeAdLoadCoroutine(this.activity, this.adUnitId, this.backupAdRequestId, this.shouldShowNative, this.isEnabled, this.bannerLoadCoroutine, this.isMuted, this.isSecondaryEnabled, this.backupAdTitle, this.titleText, this.hasPurchaseAction, this.isPrimaryEnabled, this.collapsibleLauncher, this.isCompact, this.onFailure, this.onSuccess, null));
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFree() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdLoad() {
        this.onSuccess.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoIDFound() {
        this.bannerLoadCoroutine.setVisibility(View.GONE);
        this.onFailure.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoInternet() {
        this.bannerLoadCoroutine.setVisibility(View.GONE);
        this.onFailure.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdOpened() {
    }
}
