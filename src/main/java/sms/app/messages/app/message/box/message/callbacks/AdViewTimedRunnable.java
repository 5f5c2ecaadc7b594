/*
 * Pairs an l instance with a long value so that one of two w9 calls receives both when run
 * executes. Selector 0 calls eyd3OXAZgV and any other value calls Wja3o2vx62.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.adview.l;
import com.applovin.impl.w9;

public final class AdViewTimedRunnable implements Runnable {
    /**
     * Passed unchanged to whichever w9 method runs; nothing here checks its range.
     */
    public final long delayMillis;
    public final l adView;
    public final int kind;

    public AdViewTimedRunnable(l adView, long delayMillis, int i) {
        this.kind = i;
        this.adView = adView;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void run() {
        int i = this.kind;
        long delayMillis = this.delayMillis;
        l adView = this.adView;
        switch (i) {
            case 0:
                w9.eyd3OXAZgV(adView, delayMillis);
                return;
            default:
                w9.Wja3o2vx62(adView, delayMillis);
                return;
        }
    }
}
