/*
 * Turns ad lifecycle events into one integer code passed to a single result callback, so a caller
 * learns only how an ad ended. Click, impression and show events report nothing; only end events
 * such as dismissal, disable, ad-free, failure, exception or no network produce a code.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.ads.AdCallbacks;
import sms.app.messages.app.message.box.message.me.callbacks.AdResultCallback;

/**
 * Reports the ad outcome as a code: 1 finished, 2 failed to show, 3 no internet.
 */
public final class AdStatusCallback implements AdCallbacks {
    /**
     * Typed as Function1 but filled from an AdResultCallback, so that callback must accept the
     * boxed Integer code as its one argument.
     */
    public final Function1 callback;

    public AdStatusCallback(AdResultCallback resultCallback) {
        this.callback = resultCallback;
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdClick() {
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdDisable() {
        // A disabled ad reports 1, the same code as a normal dismissal, so the caller cannot tell
        // a disabled ad from a dismissed one.
        this.callback.invoke(1);
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdDismissed() {
        this.callback.invoke(1);
    }

    /**
     * Exceptions report 2, the same code as a failure to show.
     */
    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdException() {
        this.callback.invoke(2);
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdFailToShow() {
        this.callback.invoke(2);
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdFree() {
        // Ad-free also reports 1, so codes 1 and 2 each cover more than one event; a distinct
        // outcome needs a new code here and in the callback that reads it.
        this.callback.invoke(1);
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdImpression() {
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdNoInternet() {
        // No internet is the only event that reports 3.
        this.callback.invoke(3);
    }

    @Override // sms.app.messages.app.message.box.message.me.ads.AdCallbacks
    public final void onAdShow() {
    }
}
