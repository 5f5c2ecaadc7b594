/*
 * Receives the outcome of a native-ad load as an AdDataModel and updates the ad slot. With no ad
 * it falls back to the placeholder and reports failure; with an ad it shows the frame and the ad
 * layout, then fills the views through NativeAdPopulator with the captured pair.
 */
package sms.app.messages.app.message.box.message.me.ads2;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.gms.ads.nativead.NativeAd;
import com.selrabex.common.utilities.ads.AdLoadListener;
import com.selrabex.common.utilities.ads.NativeAdListener;
import com.selrabex.common.utilities.ads.model.AdDataModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

public final class NativeAdLoadCallback implements Function1 {
    public final NativeAdBinder customNativeAdView;
    public final NativeAdListener nativeAdListener;
    public final FrameLayout nativeAdFrameLayout;
    public final Context context;
    public final Pair pair;

    public NativeAdLoadCallback(NativeAdBinder customNativeAdView, NativeAdListener nativeAdListener, FrameLayout nativeAdFrameLayout, Context context, Pair pair) {
        this.customNativeAdView = customNativeAdView;
        this.nativeAdListener = nativeAdListener;
        this.nativeAdFrameLayout = nativeAdFrameLayout;
        this.context = context;
        this.pair = pair;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit;
        NativeAd nativeAd;
        AdDataModel adDataModel = (AdDataModel) obj;
        NativeAdBinder nativeAdBinder = this.customNativeAdView;
        FrameLayout frameLayout = this.nativeAdFrameLayout;
        Context context = this.context;
        // A null model and a model without a NativeAd take the same failure path.
        if (adDataModel != null) {
            nativeAd = adDataModel.getMNativeAd();
        } else {
            nativeAd = null;
        }
        AdLoadListener adLoadListener = this.nativeAdListener;
        // On failure the outer frame is left as it was, and only the binder switches to the
        // placeholder. The return value is null rather than Unit when no listener is set.
        if (nativeAd == null) {
            nativeAdBinder.showShimmerView();
            if (adLoadListener != null) {
                adLoadListener.onAdFailToLoad();
                unit = Unit.INSTANCE;
            } else {
                unit = null;
            }
        } else {
            // The listener hears of success before the views are shown and filled, so it runs
            // while the ad views are not yet populated.
            if (adLoadListener != null) {
                adLoadListener.onAdLoad();
            }
            NotificationEventManager.showView(frameLayout);
            nativeAdBinder.showAdView();
            NativeAd loadedNativeAd = adDataModel.getMNativeAd();
            NativeAdPopulator.populateNativeAdView(context, loadedNativeAd, nativeAdBinder, this.pair);
            unit = Unit.INSTANCE;
        }
        return unit;
    }
}
