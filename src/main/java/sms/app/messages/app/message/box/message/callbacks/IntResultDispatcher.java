/*
 * Binds a target and an int, and on each a(result) calls one of five r0 handlers with them and the
 * result cast to s0. The kind picks the handler.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class IntResultDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final int value;

    public IntResultDispatcher(s0.a target, int value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void a(Object result) {
        // Kinds 0 to 3 map one to one onto DxDJysLV5r, OoooO00, R7N8DF4OVS and OooOo0; any other
        // kind, such as 4 or 7, reaches BsUTWEAMAI.
        switch (kind) {
            case 0:
                r0.DxDJysLV5r(target, value, (s0) result);
                break;
            case 1:
                r0.OoooO00(target, value, (s0) result);
                break;
            case 2:
                r0.R7N8DF4OVS(target, value, (s0) result);
                break;
            case 3:
                r0.OooOo0(target, value, (s0) result);
                break;
            default:
                r0.BsUTWEAMAI(target, value, (s0) result);
                break;
        }
    }
}
