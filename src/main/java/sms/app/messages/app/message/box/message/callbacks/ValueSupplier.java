/*
 * Supplier that derives its result from a fixed int on every get call, through one of two static
 * g1.b routines.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.exoplayer2.common.base.Supplier;
import com.applovin.impl.g1;

public final class ValueSupplier implements Supplier {
    public final int mode;
    public final int value;

    public ValueSupplier(int value, int mode) {
        this.mode = mode;
        this.value = value;
    }

    @Override // com.applovin.exoplayer2.common.base.Supplier
    public final Object get() {
        int i = this.mode;
        int value = this.value;
        // Mode 0 picks the first routine and any other mode the second. Nothing is cached, so
        // repeated get calls recompute the value each time.
        switch (i) {
            case 0:
                return g1.b.Wja3o2vx62(value);
            default:
                return g1.b.HISPj7KHQ7(value);
        }
    }
}
