/*
 * Stores three untyped values and, on run, casts them to the types that switchId's branch expects
 * before calling a static method on AppLovinAdServiceImpl, i, m or q. The three-argument
 * constructor fixes switchId at 1, pairing an AppLovinAd with a load listener. The general
 * constructor accepts any objects, so the caller must match them to the branch, or the cast throws
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.app.Activity;
import android.view.InputEvent;

import com.applovin.impl.sdk.AppLovinAdServiceImpl;
import com.applovin.impl.sdk.AppLovinError;
import com.applovin.impl.sdk.i;
import com.applovin.impl.sdk.m;
import com.applovin.impl.sdk.q;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinUserService;

import java.util.List;

/* Runs one of several SDK callbacks with two arguments; the argument types depend on switchId. */
public final class AdServiceRunnable implements Runnable {
    public final int switchId;
    public final Object impl;
    public final Object listener;
    public final Object ad;

    /**
     * Parameters arrive as impl, ad, listener, and each goes to its same-named field, matching
     * what case 1 casts them to.
     */
    public AdServiceRunnable(AppLovinAdServiceImpl appLovinAdServiceImpl, AppLovinAd appLovinAd, AppLovinAdLoadListener appLovinAdLoadListener) {
        this.switchId = 1;
        this.impl = appLovinAdServiceImpl;
        this.listener = appLovinAdLoadListener;
        this.ad = appLovinAd;
    }

    public AdServiceRunnable(Object impl, int switchId, Object ad, Object listener) {
        this.switchId = switchId;
        this.impl = impl;
        this.ad = ad;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int id = this.switchId;
        Object listener = this.listener;
        Object ad = this.ad;
        Object impl = this.impl;
        // Field roles shift by branch. In case 0, ad holds an AppLovinError. In case 2, listener
        // holds an Activity. In case 3, ad is a Long and listener passes uncast. The default
        // branch, for 4 or any other value, expects a List and an InputEvent.
        switch (id) {
            case 0:
                AppLovinAdServiceImpl.HISPj7KHQ7((AppLovinAdServiceImpl) impl, (AppLovinError) ad, (AppLovinAdLoadListener) listener);
                return;
            case 1:
                AppLovinAdServiceImpl appLovinAdServiceImpl = (AppLovinAdServiceImpl) impl;
                AppLovinAdLoadListener appLovinAdLoadListener = (AppLovinAdLoadListener) listener;
                AppLovinAdServiceImpl.eyd3OXAZgV(appLovinAdServiceImpl, (AppLovinAd) ad, appLovinAdLoadListener);
                return;
            case 2:
                i.Wja3o2vx62((i) impl, (AppLovinUserService.OnConsentDialogDismissListener) ad, (Activity) listener);
                return;
            case 3:
                m.HISPj7KHQ7((m) impl, (Long) ad, listener);
                return;
            default:
                q.DxDJysLV5r((q) impl, (List) ad, (InputEvent) listener);
                return;
        }
    }
}
