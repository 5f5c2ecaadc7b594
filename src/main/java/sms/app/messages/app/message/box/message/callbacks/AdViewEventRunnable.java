/*
 * Holds a view event listener, an ad and the ad view so that one of three gc callbacks can fire
 * when the Runnable is executed. Selector 0 calls DxDJysLV5r, 1 calls OooOo0o, and every other
 * value calls BsUTWEAMAI. All three receive their arguments in listener, ad, view order.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventRunnable implements Runnable {
    public final AppLovinAd ad;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAdView view;
    public final int kind;

    /**
     * The parameter order is listener, ad, view, selector; the fields keep these values unchanged
     * for run.
     */
    public AdViewEventRunnable(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, int i) {
        this.kind = i;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.view = appLovinAdView;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppLovinAdViewEventListener appLovinAdViewEventListener = this.listener;
        AppLovinAdView appLovinAdView = this.view;
        AppLovinAd appLovinAd = this.ad;
        switch (i) {
            case 0:
                gc.DxDJysLV5r(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            case 1:
                gc.OooOo0o(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
            default:
                gc.BsUTWEAMAI(appLovinAdViewEventListener, appLovinAd, appLovinAdView);
                return;
        }
    }
}
