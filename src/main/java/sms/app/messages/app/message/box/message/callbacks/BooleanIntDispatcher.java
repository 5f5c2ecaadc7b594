/*
 * On each a(result), passes the stored target, cancelled flag and int, plus the result cast to s0,
 * to one of two r0 handlers chosen by kind.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class BooleanIntDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final boolean cancelled;
    public final int value;

    public BooleanIntDispatcher(s0.a target, boolean cancelled, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.cancelled = cancelled;
        this.value = value;
    }

    @Override
    public void a(Object result) {
        // Only kind 0 reaches r0.OooOO0o; any other value, e.g. 1 or -1, goes to r0.OooOOO.
        switch (kind) {
            case 0:
                r0.OooOO0o(target, cancelled, value, (s0) result);
                break;
            default:
                r0.OooOOO(target, cancelled, value, (s0) result);
                break;
        }
    }
}
