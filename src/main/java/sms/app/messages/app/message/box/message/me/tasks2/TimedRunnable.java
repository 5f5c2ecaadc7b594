/*
 * Carries a target of type q, u9 or v9 together with a boolean and a long. On run, the target is
 * cast to the type its switchId expects, and that type's static method is called with both values.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import com.applovin.impl.sdk.q;
import com.applovin.impl.u9;
import com.applovin.impl.v9;

/* Runs one of three callbacks with a flag and a timestamp; the target type depends on switchId. */
public final class TimedRunnable implements Runnable {
    public final int switchId;
    public final Object target;
    public final boolean flag;
    /**
     * Passed through as given. run reads no clock, so the caller supplies the value.
     */
    public final long timestamp;

    public TimedRunnable(Object target, boolean flag, long timestamp, int switchId) {
        this.switchId = switchId;
        this.target = target;
        this.flag = flag;
        this.timestamp = timestamp;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        long timestamp = this.timestamp;
        boolean flag = this.flag;
        Object target = this.target;
        // Case 0 needs a q and case 1 a u9. Case 2 or any other value needs a v9, and a target of
        // the wrong type throws ClassCastException at the cast.
        switch (i) {
            case 0:
                q.Wja3o2vx62((q) target, flag, timestamp);
                return;
            case 1:
                u9.OooO0Oo((u9) target, flag, timestamp);
                return;
            default:
                v9.OooO((v9) target, flag, timestamp);
                return;
        }
    }
}
