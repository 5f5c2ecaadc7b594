/*
 * Defers a call to one of two static GaugeManager helpers until run, so that the call can be
 * scheduled on an executor. The manager, a String and an ApplicationProcessState are fixed at
 * construction and passed in that order. Type 0 runs DxDJysLV5r and any other value runs
 * eyd3OXAZgV.
 */
package sms.app.messages.app.message.box.message.me.gauges;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

public final class GaugeManagerRunnable implements Runnable {
    public final int type;
    public final GaugeManager manager;
    public final String value;
    public final ApplicationProcessState state;

    /**
     * The string and state reach the helper exactly as given, with no null check in this class.
     */
    public GaugeManagerRunnable(GaugeManager gaugeManager, String str, ApplicationProcessState applicationProcessState, int i) {
        this.type = i;
        this.manager = gaugeManager;
        this.value = str;
        this.state = applicationProcessState;
    }

    @Override
    public final void run() {
        int i = this.type;
        GaugeManager manager = this.manager;
        ApplicationProcessState state = this.state;
        String s = this.value;
        switch (i) {
            case 0:
                GaugeManager.DxDJysLV5r(manager, s, state);
                return;
            default:
                // Negative and out-of-range types also land here.
                GaugeManager.eyd3OXAZgV(manager, s, state);
                return;
        }
    }
}
