/*
 * Runnable that delivers one deferred callback chosen by kind. Kind 0 passes the work request and
 * flag to the event handler's state-change dispatch, kind 1 passes the flag, a revenue listener
 * and an ad to gc, and any other kind passes the flag, a request listener and a string to gc.
 */
package sms.app.messages.app.message.box.message.me.work;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdRequestListener;
import com.applovin.mediation.MaxAdRevenueListener;

import sms.app.messages.app.message.box.message.me.model.WorkRequest;

public final class AdCallbackTask implements Runnable {
    // Selects which callback run() delivers
    public final int kind;
    public final boolean flag;
    public final Object target;
    public final Object payload;

    /**
     * Fixes kind at 0 and flag at false.
     */
    public AdCallbackTask(EventHandler eventHandler, WorkRequest workRequest) {
        this.kind = 0;
        this.target = eventHandler;
        this.payload = workRequest;
        this.flag = false;
    }

    public AdCallbackTask(Object target, int kind, Object payload, boolean flag) {
        this.kind = kind;
        this.flag = flag;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // Target and payload are cast only here, so a mismatch with kind fails when the task runs,
        // not when it is built.
        switch (kind) {
            case 0:
                EventHandler.dispatchStateChange((EventHandler) target, (WorkRequest) payload, flag);
                return;
            case 1:
                gc.Wja3o2vx62(flag, (MaxAdRevenueListener) target, (MaxAd) payload);
                return;
            default:
                gc.OooOo(flag, (MaxAdRequestListener) target, (String) payload);
        }
    }
}
