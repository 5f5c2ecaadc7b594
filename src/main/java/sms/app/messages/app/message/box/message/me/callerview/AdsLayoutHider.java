/*
 * Kotlin no-argument callback that hides the adsLay view of the NativeAdPreviewBinding it was
 * built with and returns Unit, so it can be passed wherever a Function0 is expected.
 */
package sms.app.messages.app.message.box.message.me.callerview;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.viewbinding.NativeAdPreviewBinding;

public final class AdsLayoutHider implements Function0 {
    /**
     * Kept as given to the constructor; invoke reads it only to choose a switch case.
     */
    public final int variant;
    public final NativeAdPreviewBinding binding;

    public AdsLayoutHider(NativeAdPreviewBinding binding, int variant) {
        this.variant = variant;
        this.binding = binding;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        NativeAdPreviewBinding nativeAdPreviewBinding = this.binding;
        // Both cases set adsLay to GONE, so any variant value gives the same result.
        switch (i) {
            case 0: {
                View adsLay = nativeAdPreviewBinding.adsLay;
                adsLay.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
            default: {
                View adsLay = nativeAdPreviewBinding.adsLay;
                adsLay.setVisibility(View.GONE);
                return Unit.INSTANCE;
            }
        }
    }
}
