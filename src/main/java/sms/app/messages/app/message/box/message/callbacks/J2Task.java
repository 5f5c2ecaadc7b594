/*
 * Calls one of two static j2 routines on the stored owner when run: mode 0 the first, any other
 * mode the second.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.j2;

public final class J2Task implements Runnable {
    public final j2 owner;
    public final int mode;

    public J2Task(j2 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        j2 owner = this.owner;
        switch (i) {
            case 0:
                j2.Wja3o2vx62(owner);
                return;
            default:
                j2.HISPj7KHQ7(owner);
                return;
        }
    }
}
