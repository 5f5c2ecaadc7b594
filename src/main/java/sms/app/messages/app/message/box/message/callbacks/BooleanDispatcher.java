/*
 * Adapts an hc.a result callback to one of four static r0 handlers, each given the stored target,
 * the stored flag and the result cast to s0. The kind fixed at construction picks the handler.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class BooleanDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final boolean flag;

    public BooleanDispatcher(s0.a target, boolean flag, int kind) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
    }

    @Override
    public void a(Object result) {
        // Kinds 0, 1 and 2 have their own handlers; every other value, negative ones included,
        // goes to r0.Oooo0oo.
        switch (kind) {
            case 0:
                r0.OooOoO(target, flag, (s0) result);
                break;
            case 1:
                r0.OooOo0o(target, flag, (s0) result);
                break;
            case 2:
                r0.Oooo0OO(target, flag, (s0) result);
                break;
            default:
                r0.Oooo0oo(target, flag, (s0) result);
                break;
        }
    }
}
