package sms.app.messages.app.message.box.message.me.conversationinfo.adapter;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdsBinding;

// Hides either the list ads container (index 0) or the banner ads container.
public final class AdsVisibilityAction implements Function0<Unit> {

    public final int index;

    public final NativeAdsBinding binding;

    public AdsVisibilityAction(NativeAdsBinding nativeAdsBinding, int index) {
        this.index = index;
        this.binding = nativeAdsBinding;
    }

    /**
     * Index 0 hides the list ads container; every other index hides the banner container. Both use
     * GONE, which frees their layout space.
     */
    @Override
    public final Unit invoke() {
        switch (this.index) {
            case 0:
                // Throws if the binding was constructed as null.
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                NativeAdsBinding nativeAdsBinding = this.binding;
                View view = nativeAdsBinding.listAds;
                Intrinsics.checkNotNullExpressionValue(view, "flListAds");
                view.setVisibility(View.GONE);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter(this.binding, "$this_with");
                NativeAdsBinding nativeAdsBinding2 = this.binding;
                View view2 = nativeAdsBinding2.bannerLayout;
                Intrinsics.checkNotNullExpressionValue(view2, "llBannerAds");
                view2.setVisibility(View.GONE);
                return Unit.INSTANCE;
        }
    }
}
