package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

/**
 * Dispatcher carrying an int and a long; the constructor's parameter order
 * decides which {@code r0} handler is called.
 */
public final class LongDispatcher implements hc.a {

    /**
     * Set only by the constructor chosen, never passed in, so the argument order at the call site
     * picks the handler.
     */
    public final int kind;     // 0 => (int, long) constructor; 1 => (long, int) constructor
    public final s0.a target;
    public final int count;
    public final long time;

    /**
     * (int, long) order selects SJowARcXwM.
     */
    public LongDispatcher(s0.a target, int count, long time) {
        this.kind = 0;
        this.target = target;
        this.count = count;
        this.time = time;
    }

    @Override
    public void a(Object result) {
        // Both handlers take (count, time) in the same order regardless of which constructor ran.
        switch (kind) {
            case 0:
                r0.SJowARcXwM(target, count, time, (s0) result);
                break;
            default:
                r0.Oooo0(target, count, time, (s0) result);
                break;
        }
    }

    /**
     * (long, int) order selects Oooo0; swapping arguments at the call site switches handlers.
     */
    public LongDispatcher(s0.a target, long time, int count) {
        this.kind = 1;
        this.target = target;
        this.time = time;
        this.count = count;
    }
}
