/*
 * Implements FullScreenLoadListener with every event ignored, so a full-screen ad can be requested
 * when the caller needs no result.
 */
package sms.app.messages.app.message.box.message.me.ads4;

import com.selrabex.common.utilities.ads.FullScreenLoadListener;

/**
 * Holds no state, so one instance can serve any number of requests; to react to an outcome, fill
 * in the matching method.
 */
public final class FullScreenAdCallback implements FullScreenLoadListener {

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdLoad() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdFailToLoad() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdException() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdFree() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdNoIDFound() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdNoInternet() {
    }

    @Override // com.selrabex.common.utilities.ads.FullScreenLoadListener
    public final void onAdDisable() {
    }
}
