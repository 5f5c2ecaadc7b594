/*
 * Defers work on a ue target. Selector 0 calls the static HISPj7KHQ7 with the target, and any
 * other value calls the target's own h method directly.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.ue;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final ue target;

    public DispatchRunnable(ue target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        ue target = this.target;
        switch (i) {
            case 0:
                ue.HISPj7KHQ7(target);
                return;
            default:
                target.h();
                return;
        }
    }
}
