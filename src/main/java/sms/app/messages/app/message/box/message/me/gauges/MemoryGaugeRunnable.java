/*
 * Wraps one call to a static MemoryGaugeCollector helper, with the captured collector and Timer,
 * so that it can run on an executor. The integer type picks between the two helpers.
 */
package sms.app.messages.app.message.box.message.me.gauges;

import com.google.firebase.perf.session.gauges.MemoryGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class MemoryGaugeRunnable implements Runnable {
    public final int type;
    public final MemoryGaugeCollector collector;
    public final Timer timer;

    public MemoryGaugeRunnable(MemoryGaugeCollector memoryGaugeCollector, Timer timer, int i) {
        this.type = i;
        this.collector = memoryGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.type;
        Timer timer = this.timer;
        MemoryGaugeCollector collector = this.collector;
        switch (i) {
            case 0:
                // This mapping is the reverse of CpuGaugeRunnable's: here 0 calls HISPj7KHQ7. Type
                // values therefore mean different things in the two classes.
                MemoryGaugeCollector.HISPj7KHQ7(collector, timer);
                return;
            default:
                MemoryGaugeCollector.Wja3o2vx62(collector, timer);
                return;
        }
    }
}
