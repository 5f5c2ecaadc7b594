/*
 * Defers one of three static y4 operations on a stored target. Selector 0 runs R7N8DF4OVS and 1
 * runs DxDJysLV5r. Any other value runs cWbN6pumKk, so out-of-range selectors also take the
 * default branch.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.y4;

public final class LifecycleRunnable implements Runnable {
    public final y4 target;
    public final int kind;

    public LifecycleRunnable(y4 target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        y4 target = this.target;
        switch (i) {
            case 0:
                y4.R7N8DF4OVS(target);
                return;
            case 1:
                y4.DxDJysLV5r(target);
                return;
            default:
                y4.cWbN6pumKk(target);
                return;
        }
    }
}
