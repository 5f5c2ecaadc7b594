/*
 * A Runnable that calls one of three static q9 methods on a stored target.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.q9;

public final class PlayerRunnable implements Runnable {

    /**
     * 0 selects OyIbF7L6XB, 1 selects OooO00o, and any other value selects OooO0O0.
     */
    public final int type;

    public final q9 target;

    public PlayerRunnable(q9 target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                q9.OyIbF7L6XB(this.target);
                return;
            case 1:
                q9.OooO00o(this.target);
                return;
            default:
                q9.OooO0O0(this.target);
                return;
        }
    }
}
