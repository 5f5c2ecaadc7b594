/*
 * Collapses every terminal outcome of a full-screen ad into one onDone callback. The caller
 * continues the same way whether the ad was dismissed, failed to show, met no internet, was
 * disabled, was skipped as ad-free, or threw an exception. Impression, show and click events are
 * ignored.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.FullScreenShowListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullScreenAdCallbackListener implements FullScreenShowListener {
    public final Function0<Unit> onDone;

    public FullScreenAdCallbackListener(Function0<Unit> onDone) {
        this.onDone = onDone;
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShow() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdFailToShow() {
        this.onDone.invoke();
    }

    @Override
    public final void onAdDismissed() {
        // Dismissal shares onDone with the failure paths, so onDone alone cannot tell whether the
        // ad was actually shown.
        this.onDone.invoke();
    }

    @Override
    public final void onAdNoInternet() {
        this.onDone.invoke();
    }

    @Override
    public final void onAdDisable() {
        this.onDone.invoke();
    }

    @Override
    public final void onAdFree() {
        this.onDone.invoke();
    }

    @Override
    public final void onAdException() {
        this.onDone.invoke();
    }
}
