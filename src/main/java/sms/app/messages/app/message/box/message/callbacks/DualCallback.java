/*
 * Serves two callback interfaces, ec.a and hc.a, with three untyped slots and a mode. ec.a's a(lb,
 * dc) uses the mode to choose a b0 or c0 routine and casts the slots to that routine's types.
 * hc.a's a(Object) ignores the mode and casts the slots for r0.OooO0o. The casts hold only when
 * the constructor used matches the path that later fires.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.b0;
import com.applovin.impl.c0;
import com.applovin.impl.dc;
import com.applovin.impl.ec;
import com.applovin.impl.hc;
import com.applovin.impl.lb;
import com.applovin.impl.po;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.sdk.j;
import com.applovin.impl.to;
import com.applovin.impl.z;

import java.util.List;

public final class DualCallback implements ec.a, hc.a {
    public final Object first;
    public final int mode;
    public final Object second;
    public final Object third;

    /**
     * Fixes the mode at 1, so ec.a calls take the c0 branch with second used as the List.
     */
    public DualCallback(c0 owner, List items, j sdk) {
        this.mode = 1;
        this.first = owner;
        this.second = items;
        this.third = sdk;
    }

    /**
     * Parameters arrive in the order first, mode, third, second. The third argument lands in third
     * and the last in second, and the mode-0 branch casts these to j and z.
     */
    public DualCallback(Object first, int mode, Object third, Object second) {
        this.mode = mode;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final void a(lb source, dc details) {
        int i = this.mode;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (i) {
            case 0:
                b0.Wja3o2vx62((b0) first, (j) third, (z) second, source, details);
                return;
            default:
                c0.HISPj7KHQ7((c0) first, (List) second, (j) third, source, details);
                return;
        }
    }

    @Override
    public final void a(Object result) {
        r0.OooO0o((s0.a) this.first, (po) this.third, (to) this.second, (s0) result);
    }
}
