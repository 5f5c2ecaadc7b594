/*
 * Applies one of two static p9 routines to the stored owner when run: mode 0 selects the first,
 * every other mode the second.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.p9;

public final class PlayerTask implements Runnable {
    public final p9 owner;
    public final int mode;

    public PlayerTask(p9 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        p9 owner = this.owner;
        switch (i) {
            case 0:
                p9.SJowARcXwM(owner);
                return;
            default:
                p9.BsUTWEAMAI(owner);
                return;
        }
    }
}
