/*
 * A Runnable that carries one target, a label and two long values, and passes them on when run.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.q1;
import com.applovin.impl.wq;

import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import sms.app.messages.app.message.box.message.me.scheduling.TaskScheduler;

/**
 * The type code fixed at construction selects which of four static receivers gets the stored
 * arguments.
 */
public final class ArgsRunnable implements Runnable {

    /**
     * Selector: 0, 1 and 2 each pick a named receiver, and any other value falls to the
     * TaskScheduler branch.
     */
    public final int type;

    /**
     * The runtime class must match the branch chosen by type, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    public final String label;

    public final long first;

    public final long second;

    public ArgsRunnable(Object obj, String str, long j, long j2, int i) {
        this.type = i;
        this.target = obj;
        this.label = str;
        this.first = j;
        this.second = j2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.type;
        Object obj = this.target;
        // For example, type 2 with label "x", first 10 and second 20 calls
        // Dispatcher.dispatchTiming(target, "x", 10, 20).
        switch (i) {
            case 0:
                q1.a.BsUTWEAMAI((q1.a) obj, this.label, this.first, this.second);
                return;
            case 1:
                wq.a.HISPj7KHQ7((wq.a) obj, this.label, this.first, this.second);
                return;
            case 2:
                Dispatcher.dispatchTiming((Dispatcher) obj, this.label, this.first, this.second);
                return;
            default:
                TaskScheduler.scheduleTiming((TaskScheduler) obj, this.label, this.first, this.second);
                return;
        }
    }
}
