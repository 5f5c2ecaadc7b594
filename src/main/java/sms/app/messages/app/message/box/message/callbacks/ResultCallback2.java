/*
 * Defers delivering an exception, together with its s0.a holder, to one of four static r0 methods
 * once the s0 result arrives through a. Selector 0 uses OoooO0, 1 uses OoooOO0, 2 uses Oooo00O,
 * and any other value uses OooOooo. The argument to a must be an s0 or null.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class ResultCallback2 implements hc.a {
    public final Exception error;
    public final s0.a holder;
    public final int kind;

    public ResultCallback2(s0.a holder, Exception error, int i) {
        this.kind = i;
        this.holder = holder;
        this.error = error;
    }

    @Override
    public final void a(Object obj) {
        int i = this.kind;
        s0.a holder = this.holder;
        Exception error = this.error;
        s0 result = (s0) obj;
        switch (i) {
            case 0:
                r0.OoooO0(holder, error, result);
                return;
            case 1:
                r0.OoooOO0(holder, error, result);
                return;
            case 2:
                r0.Oooo00O(holder, error, result);
                return;
            default:
                r0.OooOooo(holder, error, result);
                return;
        }
    }
}
