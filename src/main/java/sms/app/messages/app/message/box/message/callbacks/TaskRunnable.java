/*
 * A Runnable that calls one of three static mg methods on a stored target.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.mg;

public final class TaskRunnable implements Runnable {

    /**
     * 0 selects R7N8DF4OVS, 1 selects Wja3o2vx62, and any other value selects eyd3OXAZgV.
     */
    public final int type;

    public final mg target;

    public TaskRunnable(mg target, int i) {
        this.type = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                mg.R7N8DF4OVS(this.target);
                return;
            case 1:
                mg.Wja3o2vx62(this.target);
                return;
            default:
                mg.eyd3OXAZgV(this.target);
                return;
        }
    }
}
