/*
 * Defers one of eight static operations on a v9 instance so it can be posted as a Runnable. The
 * constructor fixes both the target and a selector, and run switches on that selector to pick the
 * call. Selectors 0 through 6 each map to a distinct method, and any other value falls through to
 * OooO00o.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.v9;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final v9 target;

    public ActionRunnable(v9 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        v9 target = this.target;
        switch (i) {
            case 0:
                v9.OooO0o(target);
                return;
            case 1:
                v9.OooO0o0(target);
                return;
            case 2:
                v9.OooO0oo(target);
                return;
            case 3:
                v9.OyIbF7L6XB(target);
                return;
            case 4:
                v9.OooO0O0(target);
                return;
            case 5:
                v9.OooO0OO(target);
                return;
            case 6:
                v9.OooO0Oo(target);
                return;
            default:
                v9.OooO00o(target);
                return;
        }
    }
}
