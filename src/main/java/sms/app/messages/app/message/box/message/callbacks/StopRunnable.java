/*
 * A Runnable that calls one of two static qg methods on a stored target.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.qg;

public final class StopRunnable implements Runnable {

    /**
     * 0 selects HISPj7KHQ7, and any other value selects Wja3o2vx62.
     */
    public final int type;

    public final qg target;

    public StopRunnable(qg target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                qg.HISPj7KHQ7(this.target);
                return;
            default:
                qg.Wja3o2vx62(this.target);
                return;
        }
    }
}
