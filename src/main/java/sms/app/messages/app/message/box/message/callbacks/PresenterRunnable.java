/*
 * Defers one of four static x9 calls on a stored target. Selectors 0, 1 and 2 pick OyIbF7L6XB,
 * OooO0O0 and OooO0OO. Any other value, such as 3 or -1, picks OooO00o.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.x9;

public final class PresenterRunnable implements Runnable {
    public final x9 target;
    public final int kind;

    public PresenterRunnable(x9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        x9 target = this.target;
        switch (i) {
            case 0:
                x9.OyIbF7L6XB(target);
                return;
            case 1:
                x9.OooO0O0(target);
                return;
            case 2:
                x9.OooO0OO(target);
                return;
            default:
                x9.OooO00o(target);
                return;
        }
    }
}
