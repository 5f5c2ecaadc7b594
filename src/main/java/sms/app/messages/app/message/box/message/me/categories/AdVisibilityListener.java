/*
 * Reacts to banner ad callbacks by switching which ad containers of an ad row are visible. The
 * layout it uses depends on the ad type given at construction. Only a load and an exception change
 * any view, and every other callback does nothing. Type 0 uses the list ad container. Any other
 * type uses the banner container and collapses the list ad and its divider.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.view.View;

import com.selrabex.common.utilities.ads.BannerAdListener;

public final class AdVisibilityListener implements BannerAdListener {
    /**
     * Picks the layout branch: 0 means the list ad and any other value means the banner. It is
     * fixed for the listener's life.
     */
    public final int adType;
    /**
     * The row whose binding holds the containers that this listener shows and hides.
     */
    public final AdViewHolder host;

    public AdVisibilityListener(AdViewHolder holder, int adType) {
        this.adType = adType;
        this.host = holder;
    }

    @Override
    public final void onAdOpened() {
    }

    @Override
    public final void onAdFailToLoad() {
    }

    @Override
    public final void onAdDisable() {
    }

    @Override
    public final void onAdFree() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdLoad() {
        switch (this.adType) {
            // Type 0 only reveals the list ad container, so the banner container and divider keep
            // whatever visibility they already had.
            case 0:
                View frameLayout = host.getBinding().flListAds;
                frameLayout.setVisibility(View.VISIBLE);
                return;
            default:
                // Show the banner container and hide the list ad and its divider.
                View frameLayout2 = host.getBinding().flBannerListAds;
                frameLayout2.setVisibility(View.VISIBLE);
                View frameLayout3 = host.getBinding().flListAds;
                frameLayout3.setVisibility(View.GONE);
                View view = host.getBinding().viewDivider;
                view.setVisibility(View.GONE);
                return;
        }
    }

    @Override
    public final void onAdException() {
        // For type 0 a failure collapses the banner, list ad and divider so the row takes no
        // space, while other types leave the views untouched.
        switch (this.adType) {
            case 0:
                View frameLayout = host.getBinding().flBannerListAds;
                frameLayout.setVisibility(View.GONE);
                View frameLayout2 = host.getBinding().flListAds;
                frameLayout2.setVisibility(View.GONE);
                View view = host.getBinding().viewDivider;
                view.setVisibility(View.GONE);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdNoIDFound() {
    }

    @Override
    public final void onAdNoInternet() {
    }
}
