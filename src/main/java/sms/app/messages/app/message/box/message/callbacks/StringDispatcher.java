/*
 * On each a(result), hands the stored target and string, with the result cast to s0, to r0.OooO0o0
 * when kind is 0, or to r0.OooO otherwise.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class StringDispatcher implements hc.a {

    public final int kind;
    public final s0.a target;
    public final String value;

    /**
     * The string is stored without a check, so a null reaches the handler as null.
     */
    public StringDispatcher(s0.a target, String value, int kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public void a(Object result) {
        switch (kind) {
            case 0:
                r0.OooO0o0(target, value, (s0) result);
                break;
            default:
                r0.OooO(target, value, (s0) result);
                break;
        }
    }
}
