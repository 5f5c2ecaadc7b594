/*
 * Replays a stored index and time on a wq.a owner through one of two static routines, chosen by
 * which constructor built the task.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.wq;

public final class LongTask implements Runnable {
    public final wq.a owner;
    public final long time;
    public final int mode;
    public final int index;

    /**
     * The (owner, index, time) overload sets mode 0 and the (owner, time, index) overload sets
     * mode 1. The argument order at the call site therefore decides which routine runs, while both
     * routines still receive index before time.
     */
    public LongTask(wq.a owner, int index, long time) {
        this.mode = 0;
        this.owner = owner;
        this.index = index;
        this.time = time;
    }

    public LongTask(wq.a owner, long time, int index) {
        this.mode = 1;
        this.owner = owner;
        this.time = time;
        this.index = index;
    }

    @Override
    public final void run() {
        int i = this.mode;
        wq.a owner = this.owner;
        int index = this.index;
        long time = this.time;
        switch (i) {
            case 0:
                wq.a.BsUTWEAMAI(owner, index, time);
                return;
            default:
                wq.a.OooO00o(owner, index, time);
                return;
        }
    }
}
