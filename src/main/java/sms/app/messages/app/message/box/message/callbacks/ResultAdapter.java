/*
 * Stores a selector, a code and an untyped holder. The a method casts the holder to s0.a and
 * forwards it, with both ints and the incoming s0, to r0.OooO00o.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import sms.app.messages.app.message.box.message.me.listeners.ListenerEvent;
import sms.app.messages.app.message.box.message.me.tracking.AdTarget;

public final class ResultAdapter implements hc.a, ListenerEvent {
    public final Object adHolder;
    public final int kind;
    public final int code;

    /**
     * The constructor takes the selector first, the code second and the holder last.
     */
    public ResultAdapter(int i, int i2, Object obj) {
        this.adHolder = obj;
        this.kind = i;
        this.code = i2;
    }

    @Override
    public final void a(Object obj) {
        s0.a holder = (s0.a) adHolder;
        int i = this.code;
        r0.OooO00o(holder, this.kind, i, (s0) obj);
    }

    @Override
    public final void invoke(Object obj) {
        AdTarget adTarget = (AdTarget) obj;
        // The getClass call only throws NullPointerException on a null argument; otherwise invoke
        // has no effect.
        adTarget.getClass();
    }
}
