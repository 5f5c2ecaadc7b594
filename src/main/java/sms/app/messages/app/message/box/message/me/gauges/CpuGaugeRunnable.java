/*
 * Wraps one call to a static CpuGaugeCollector helper so it can be handed to an executor as a
 * Runnable. The collector and Timer captured at construction are passed on each run. Type 0 runs
 * Wja3o2vx62 and any other value runs HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.gauges;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeRunnable implements Runnable {
    /**
     * Read on every run, but because it is final, one instance always calls the same helper.
     */
    public final int type;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeRunnable(CpuGaugeCollector cpuGaugeCollector, Timer timer, int i) {
        this.type = i;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        int i = this.type;
        Timer timer = this.timer;
        CpuGaugeCollector collector = this.collector;
        switch (i) {
            case 0:
                CpuGaugeCollector.Wja3o2vx62(collector, timer);
                return;
            default:
                CpuGaugeCollector.HISPj7KHQ7(collector, timer);
                return;
        }
    }
}
