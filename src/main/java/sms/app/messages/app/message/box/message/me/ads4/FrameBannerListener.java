/*
 * Maps banner events onto one FrameLayout and three callbacks. A load calls onAdLoaded. An
 * exception or a load failure hides the layout and then calls onAdFailed. No internet, ad free and
 * disabled call onAdFree and leave the layout's visibility unchanged. Close, impression, open,
 * click and no-id events do nothing.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import android.widget.FrameLayout;
import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FrameBannerListener implements BannerAdListener {
    public final FrameLayout $binding;
    public final Function0<Unit> $onAdFailed;
    public final Function0<Unit> $onAdFree;
    public final Function0<Unit> $onAdLoaded;

    public FrameBannerListener(Function0<Unit> function0, FrameLayout frameLayout, Function0<Unit> function02, Function0<Unit> function03) {
        this.$onAdLoaded = function0;
        this.$binding = frameLayout;
        this.$onAdFailed = function02;
        this.$onAdFree = function03;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdNoIDFound() {
    }

    @Override
    public final void onAdLoad() {
        this.$onAdLoaded.invoke();
    }

    @Override
    public final void onAdException() {
        // The frame is hidden before the callback runs, so the callback sees it GONE and taking no
        // space.
        this.$binding.setVisibility(View.GONE);
        this.$onAdFailed.invoke();
    }

    @Override
    public final void onAdFailToLoad() {
        this.$binding.setVisibility(View.GONE);
        this.$onAdFailed.invoke();
    }

    @Override
    public final void onAdNoInternet() {
        // The frame is not hidden on these three paths, so any visibility change has to come from
        // the onAdFree callback.
        this.$onAdFree.invoke();
    }

    @Override
    public final void onAdFree() {
        this.$onAdFree.invoke();
    }

    @Override
    public final void onAdDisable() {
        this.$onAdFree.invoke();
    }
}
