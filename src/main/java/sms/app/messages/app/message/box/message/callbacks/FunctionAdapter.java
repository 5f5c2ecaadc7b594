/*
 * Adapts pf.HISPj7KHQ7 to the Function interface; apply casts its argument to lo, so any other
 * type throws ClassCastException.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.exoplayer2.common.base.Function;
import com.applovin.impl.lo;
import com.applovin.impl.pf;

public final class FunctionAdapter implements Function {
    @Override // com.applovin.exoplayer2.common.base.Function
    public final Object apply(Object obj) {
        return pf.HISPj7KHQ7((lo) obj);
    }
}
