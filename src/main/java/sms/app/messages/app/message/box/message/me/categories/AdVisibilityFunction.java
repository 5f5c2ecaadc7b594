/*
 * Acts as a callback that receives whether an ad loaded and shows or hides the ad slot views in
 * the holder's binding to match. The holder and a type code are fixed at construction. Each invoke
 * reads the current binding through getBinding and sets the visibility of three views, then
 * returns Unit so the class fits Kotlin's one-argument function type.
 */
package sms.app.messages.app.message.box.message.me.categories;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class AdVisibilityFunction implements Function1 {
    /**
     * Picks the switch case: 0 takes the first branch and any other value takes the default. Both
     * branches set the same visibilities.
     */
    public final int adType;

    public final AdViewHolder ads;

    public AdVisibilityFunction(AdViewHolder ads, int adType) {
        this.adType = adType;
        this.ads = ads;
    }

    @Override
    public final Object invoke(Object obj) {
        int adType= this.adType;
        AdViewHolder ads= this.ads;
        // The argument is unboxed as a Boolean, so a null or non-Boolean argument throws before
        // any view changes.
        boolean isAdLoaded = (Boolean) obj;
        switch (adType) {
            case 0:
                // Throws if the holder is null; the quoted name only labels the error.
                Intrinsics.checkNotNullParameter(ads, "$this_showRecyclerViewBannerAd");
                // Loaded: the list ad container and its divider appear and the banner container is
                // removed, so true gives VISIBLE, VISIBLE, GONE.
                if (isAdLoaded) {
                    View view10 = ads.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(view10, "flListAds");
                    view10.setVisibility(View.VISIBLE);
                    View view11 = ads.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view11, "viewDivider");
                    view11.setVisibility(View.VISIBLE);
                    View view12 = ads.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(view12, "flBannerListAds");
                    view12.setVisibility(View.GONE);

                } else {
                    // Not loaded: all three views become GONE, so the slot takes no space in the
                    // layout.
                    View view10 = ads.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(view10, "flListAds");
                    view10.setVisibility(View.GONE);
                    View view11 = ads.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view11, "viewDivider");
                    view11.setVisibility(View.GONE);

                    View view12 = ads.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(view12, "flBannerListAds");
                    view12.setVisibility(View.GONE);

                }
                return Unit.INSTANCE;
            default:
                // Same null check as case 0, under a different label.
                Intrinsics.checkNotNullParameter(ads, "$this_showRecyclerviewNativeAd");
                // Same outcome as case 0: true shows the list container and the divider, false
                // hides everything. The banner container is GONE either way.
                if (isAdLoaded) {

                    View view = ads.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(view, "flListAds");

                    view.setVisibility(View.VISIBLE);
                    view = ads.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view, "viewDivider");

                    view.setVisibility(View.VISIBLE);
                    view = ads.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(view, "flBannerListAds");

                   view.setVisibility(View.GONE);
                } else {

                    View view = ads.getBinding().flListAds;
                    Intrinsics.checkNotNullExpressionValue(view, "flListAds");

                    view.setVisibility(View.GONE);
                    view = ads.getBinding().viewDivider;
                    Intrinsics.checkNotNullExpressionValue(view, "viewDivider");

                     view.setVisibility(View.GONE);
                    view = ads.getBinding().flBannerListAds;
                    Intrinsics.checkNotNullExpressionValue(view, "flBannerListAds");

                    view.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
        }
    }
}
