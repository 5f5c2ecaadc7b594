/*
 * Adapts native ad events to one caller function whose shape depends on mode. A load always calls
 * it; in any mode but 0, disable, exception, fail-to-load, ad-free, missing id and no internet
 * call it with false, while mode 0 ignores them. Click, close, impression and open never call it.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.NativeAdListener;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.Function;


/**
 * Mode 0 holds a no-argument callback run only on load; any other mode holds a
 * callback that receives whether the ad loaded.
 */
public final class SwitchableAdListener implements NativeAdListener {
    /**
     * Declared as the common Function type and cast at each call, so a Function0 must come with
     * mode 0 and a Function1 with any other mode; a mismatch throws ClassCastException on the
     * first event that uses it.
     */
    public final Function callback;
    public final int mode;

    /**
     * Nothing ties mode to the function's arity, and negative or large modes behave like 1.
     */
    public SwitchableAdListener(Function functionDelegate, int mode) {
        this.mode = mode;
        this.callback = functionDelegate;
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClick() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdClosed() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdDisable() {
        // Mode 0 breaks out with no call, so a mode-0 caller hears only about successful loads;
        // for example, with no internet mode 0 runs nothing and mode 2 runs invoke(false).
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdException() {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFailToLoad() {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdFree() {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdImpression() {
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdLoad() {
        // Example: mode 0 calls the Function0 with no argument, while mode 5 calls the Function1
        // with Boolean.TRUE, the only place true is passed.
        switch (this.mode) {
            case 0:
                ((Function0) this.callback).invoke();
                return;
            default:
                ((Function1) this.callback).invoke(Boolean.TRUE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoIDFound() {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdNoInternet() {
        switch (this.mode) {
            case 0:
                break;
            default:
                ((Function1) this.callback).invoke(Boolean.FALSE);
                return;
        }
    }

    @Override // com.selrabex.common.utilities.ads.NativeAdListener
    public final void onAdOpened() {
    }
}
