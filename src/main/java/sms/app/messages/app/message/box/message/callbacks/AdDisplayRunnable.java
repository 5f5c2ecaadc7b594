/*
 * Wraps a display listener and an ad so that one of two gc callbacks can run later as a Runnable.
 * Selector 0 calls OooOOoo. Every other selector value calls OooOOOo, so an unexpected value takes
 * the second path rather than failing.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final AppLovinAd ad;
    public final int kind;
    public final AppLovinAdDisplayListener listener;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, int i) {
        this.kind = i;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdDisplayListener appLovinAdDisplayListener = this.listener;
        switch (i) {
            case 0:
                gc.OooOOoo(appLovinAdDisplayListener, appLovinAd);
                return;
            default:
                gc.OooOOOo(appLovinAdDisplayListener, appLovinAd);
                return;
        }
    }
}
