/*
 * Maps native ad events onto three caller hooks: onLoaded on success, onFailed after hiding
 * adContainer when the load fails or throws, and onUnavailable on the no-internet, disabled and
 * ad-free events, where the container is left as is.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;

public final class NativeAdCallback implements NativeAdListener {
    public final Function0 onLoaded;
    public final FrameLayout adContainer;
    public final Function0 onFailed;
    public final Function0 onUnavailable;

    /**
     * Click, close, impression, no-ID and open events are ignored; unlike BannerAdCallback, a
     * missing ad ID here neither hides the container nor calls any hook.
     */
    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClosed() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoIDFound() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdOpened() {
    }

    public NativeAdCallback(Function0 onLoaded, FrameLayout adContainer, Function0 onFailed, Function0 onUnavailable) {
        this.onLoaded = onLoaded;
        this.adContainer = adContainer;
        this.onFailed = onFailed;
        this.onUnavailable = onUnavailable;
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdLoad() {
        this.onLoaded.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFailToLoad() {
        // The container is hidden before onFailed runs, so the hook sees it as GONE.
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdException() {
        this.adContainer.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoInternet() {
        // onUnavailable gets no visibility change; hiding the container, if wanted, is up to that
        // hook.
        this.onUnavailable.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdDisable() {
        this.onUnavailable.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFree() {
        this.onUnavailable.invoke();
    }
}
