/*
 * Passes a stored target and n5 value, plus each result cast to s0, to one of four r0 handlers
 * chosen by kind.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.n5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class MediaResultDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final n5 info;

    /**
     * Here kind is the second argument rather than the last, so call sites must pass it in that
     * position.
     */
    public MediaResultDispatcher(s0.a target, int kind, n5 info) {
        this.kind = kind;
        this.target = target;
        this.info = info;
    }

    @Override
    public void a(Object result) {
        // Kinds 0, 1 and 2 select Oooo0O0, OyIbF7L6XB and Oooo0oO; any other kind, e.g. 3, selects
        // OooOOo.
        switch (kind) {
            case 0:
                r0.Oooo0O0(target, info, (s0) result);
                break;
            case 1:
                r0.OyIbF7L6XB(target, info, (s0) result);
                break;
            case 2:
                r0.Oooo0oO(target, info, (s0) result);
                break;
            default:
                r0.OooOOo(target, info, (s0) result);
                break;
        }
    }
}
