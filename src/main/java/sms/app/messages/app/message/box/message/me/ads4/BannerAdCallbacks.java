/*
 * Drives a banner's container and two caller callbacks from banner ad events. A load runs
 * onLoaded, while fail-to-load, an exception, a missing id and no internet hide the container and
 * then run onFailed. Disable hides the container without telling the caller, and click, close,
 * ad-free, impression and open do nothing.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.jvm.functions.Function0;

public final class BannerAdCallbacks implements BannerAdListener {
    public final FrameLayout container;
    public final Function0 onFailed;
    public final Function0 onLoaded;

    /**
     * The argument order is onLoaded, container, onFailed, unlike the field order, and none is
     * checked for null, so a null one throws on the first event that uses it.
     */
    public BannerAdCallbacks(Function0 onLoaded, FrameLayout container, Function0 onFailed) {
        this.onLoaded = onLoaded;
        this.container = container;
        this.onFailed = onFailed;
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdClosed() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdDisable() {
        // Only the container is hidden here; onFailed is not run, so a caller waiting on either
        // callback hears nothing for a disabled banner.
        this.container.setVisibility(View.GONE);
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdException() {
        // The container is hidden before onFailed runs, so the callback already sees it GONE; the
        // same order holds in the other three failure handlers below.
        this.container.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFailToLoad() {
        this.container.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdFree() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdLoad() {
        // A successful load leaves visibility alone, so the container keeps whatever state the
        // caller gave it.
        this.onLoaded.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoIDFound() {
        this.container.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdNoInternet() {
        this.container.setVisibility(View.GONE);
        this.onFailed.invoke();
    }

    @Override // com.selrabex.common.utilities.ads.BannerAdListener
    public final void onAdOpened() {
    }
}
