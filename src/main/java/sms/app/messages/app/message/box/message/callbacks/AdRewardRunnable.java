/*
 * Captures a reward listener, an ad and a parameter map so that one of three gc callbacks runs
 * when the Runnable is executed. Selector 0 calls cWbN6pumKk, 1 calls OooOO0, and any other value
 * calls OyIbF7L6XB. All three receive the same listener, ad and map.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

import java.util.Map;

public final class AdRewardRunnable implements Runnable {
    public final AppLovinAd ad;
    public final AppLovinAdRewardListener listener;
    /**
     * Only the reference is stored, so changes the caller makes to the map before run executes are
     * seen by the callback.
     */
    public final Map params;
    public final int kind;

    public AdRewardRunnable(AppLovinAdRewardListener appLovinAdRewardListener, AppLovinAd appLovinAd, Map map, int i) {
        this.kind = i;
        this.listener = appLovinAdRewardListener;
        this.params = map;
        this.ad = appLovinAd;
    }

    @Override
    public final void run() {
        int i = this.kind;
        AppLovinAdRewardListener appLovinAdRewardListener = this.listener;
        Map map = this.params;
        AppLovinAd appLovinAd = this.ad;
        switch (i) {
            case 0:
                gc.cWbN6pumKk(appLovinAdRewardListener, appLovinAd, map);
                return;
            case 1:
                gc.OooOO0(appLovinAdRewardListener, appLovinAd, map);
                return;
            default:
                gc.OyIbF7L6XB(appLovinAdRewardListener, appLovinAd, map);
                return;
        }
    }
}
