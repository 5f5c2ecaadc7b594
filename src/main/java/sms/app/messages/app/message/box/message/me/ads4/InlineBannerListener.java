/*
 * Chooses between retrying and giving up when an inline banner does not show. An exception or a
 * load failure calls onRetry when retryOnFail is set and onGiveUp otherwise. No internet, ad free,
 * disabled and no id found call onGiveUp whatever the flag. A successful load and the close,
 * impression, open and click events are ignored, and no view is touched here.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.BannerAdListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InlineBannerListener implements BannerAdListener {
    public final Function0<Unit> $onGiveUp;
    public final Function0<Unit> $onRetry;
    public final boolean $retryOnFail;

    public InlineBannerListener(boolean z, Function0<Unit> function0, Function0<Unit> function02) {
        this.$retryOnFail = z;
        this.$onRetry = function0;
        this.$onGiveUp = function02;
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdOpened() {
    }

    /**
     * Success fires neither callback; only the unsuccessful outcomes are reported.
     */
    @Override
    public final void onAdLoad() {
    }

    @Override
    public final void onAdClick() {
    }

    @Override
    public final void onAdException() {
        // Example: with retryOnFail false, an exception goes straight to onGiveUp; with it true,
        // onRetry runs and onGiveUp does not.
        if (this.$retryOnFail) {
            this.$onRetry.invoke();
        } else {
            this.$onGiveUp.invoke();
        }
    }

    @Override
    public final void onAdFailToLoad() {
        // Same choice as onAdException, so a load failure and an exception are handled
        // identically.
        if (this.$retryOnFail) {
            this.$onRetry.invoke();
        } else {
            this.$onGiveUp.invoke();
        }
    }

    @Override
    public final void onAdNoInternet() {
        // This path, and the three below it, ignore retryOnFail and always give up.
        this.$onGiveUp.invoke();
    }

    @Override
    public final void onAdFree() {
        this.$onGiveUp.invoke();
    }

    @Override
    public final void onAdDisable() {
        this.$onGiveUp.invoke();
    }

    @Override
    public final void onAdNoIDFound() {
        this.$onGiveUp.invoke();
    }
}
