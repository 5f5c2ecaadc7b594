/*
 * Runs one of seven operations on a u9 target when executed. Selectors 0, 1, 2, 3 and 5 go through
 * static u9 methods that take the target. Selector 4 calls the target's instance method R, and the
 * default branch, reached by 6 or any other value, calls P.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.u9;

public final class ControllerRunnable implements Runnable {
    public final u9 target;
    public final int kind;

    public ControllerRunnable(u9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        u9 target = this.target;
        switch (i) {
            case 0:
                u9.OooO0OO(target);
                return;
            case 1:
                u9.OooO0o0(target);
                return;
            case 2:
                u9.OyIbF7L6XB(target);
                return;
            case 3:
                u9.OooO0o(target);
                return;
            case 4:
                target.R();
                return;
            case 5:
                u9.OooO00o(target);
                return;
            default:
                target.P();
                return;
        }
    }
}
