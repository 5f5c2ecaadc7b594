/*
 * Keeps a target, an nc request and a ud value, and on each a(result) forwards them with the
 * result cast to s0 to the r0 handler matching kind.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.nc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;
import com.applovin.impl.ud;

public final class RequestResultDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final nc request;
    public final ud extra;

    /**
     * All fields are final, so one instance always calls the same handler with the same arguments;
     * only the result differs between calls.
     */
    public RequestResultDispatcher(s0.a target, nc request, ud extra, int kind) {
        this.kind = kind;
        this.target = target;
        this.request = request;
        this.extra = extra;
    }

    @Override
    public void a(Object result) {
        // Kind 0 calls OooOo00 and kind 1 calls OooOO0; 2 and every other value call OooOooO.
        switch (kind) {
            case 0:
                r0.OooOo00(target, request, extra, (s0) result);
                break;
            case 1:
                r0.OooOO0(target, request, extra, (s0) result);
                break;
            default:
                r0.OooOooO(target, request, extra, (s0) result);
                break;
        }
    }
}
