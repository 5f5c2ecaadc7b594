/*
 * Bundles an l instance, a b value and a Context so a later run can call one of two static l
 * methods with all three. The choice is fixed by switchId at construction.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import android.content.Context;

import com.applovin.impl.sdk.ad.b;
import com.applovin.impl.sdk.l;

/* Runs one of two ad callbacks with a context, chosen by switchId. */
public final class AdLoadRunnable implements Runnable {
    public final int switchId;
    public final l manager;
    public final b ad;
    public final Context context;

    public AdLoadRunnable(l manager, b ad, Context context, int switchId) {
        this.switchId = switchId;
        this.manager = manager;
        this.ad = ad;
        this.context = context;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        l manager = this.manager;
        Context context = this.context;
        b ad = this.ad;
        // Only 0 selects Wja3o2vx62. Any other switchId calls HISPj7KHQ7 with the same three
        // arguments in the same order.
        switch (i) {
            case 0:
                l.Wja3o2vx62(manager, ad, context);
                return;
            default:
                l.HISPj7KHQ7(manager, ad, context);
                return;
        }
    }
}
