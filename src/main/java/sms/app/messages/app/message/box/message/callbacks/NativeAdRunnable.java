/*
 * Delays a native ad callback so that one of two gc methods receives a flag, the native ad
 * listener and the ad. Selector 0 calls OooOoO and any other value calls OooOOo0. The boolean is
 * fixed at construction and passed through unchanged.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdRunnable implements Runnable {
    public final MaxAd ad;
    public final MaxNativeAdListener listener;
    public final boolean enabled;
    public final int kind;

    public NativeAdRunnable(boolean z, MaxNativeAdListener maxNativeAdListener, MaxAd maxAd, int i) {
        this.kind = i;
        this.enabled = z;
        this.listener = maxNativeAdListener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        int i = this.kind;
        boolean z = this.enabled;
        MaxAd maxAd = this.ad;
        MaxNativeAdListener maxNativeAdListener = this.listener;
        switch (i) {
            case 0:
                gc.OooOoO(z, maxNativeAdListener, maxAd);
                return;
            default:
                gc.OooOOo0(z, maxNativeAdListener, maxAd);
                return;
        }
    }
}
