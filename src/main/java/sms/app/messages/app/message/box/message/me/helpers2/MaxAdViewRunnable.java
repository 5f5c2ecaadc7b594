/*
 * Packages an ad view and a he listener so one Runnable can later hand both to one of two static
 * MaxAdViewImpl methods. The choice is fixed at construction. switchId 0 calls HISPj7KHQ7, and
 * every other value, negatives included, falls to eyd3OXAZgV.
 */
package sms.app.messages.app.message.box.message.me.helpers2;

import com.applovin.impl.he;
import com.applovin.impl.mediation.ads.MaxAdViewImpl;

/* Runs one of two ad view callbacks, chosen by switchId. */
public final class MaxAdViewRunnable implements Runnable {
    public final int switchId;
    public final MaxAdViewImpl adView;
    public final he listener;

    public MaxAdViewRunnable(MaxAdViewImpl adView, he listener, int switchId) {
        this.switchId = switchId;
        this.adView = adView;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        he listener = this.listener;
        MaxAdViewImpl adView = this.adView;
        // Only case 0 has its own branch, so 1, 2 or -1 all reach the default call with the same
        // two arguments.
        switch (i) {
            case 0:
                MaxAdViewImpl.HISPj7KHQ7(adView, listener);
                return;
            default:
                MaxAdViewImpl.eyd3OXAZgV(adView, listener);
                return;
        }
    }
}
