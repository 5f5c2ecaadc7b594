/*
 * A Runnable that carries a target and one long value and passes the value to one of five
 * receivers, chosen by type.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.q1;
import com.applovin.impl.sdk.i;
import com.google.android.material.datepicker.eyd3OXAZgV;

import sms.app.messages.app.message.box.message.me.dispatch.Dispatcher;
import sms.app.messages.app.message.box.message.me.position.PositionTarget;

public final class PositionRunnable implements Runnable {

    /**
     * Cases 0 to 3 name a receiver class each; any other value, such as 4 or -1, treats the target
     * as a PositionTarget.
     */
    public final int type;

    /**
     * Must be an instance of the class matched by type, or the cast in run throws
     * ClassCastException.
     */
    public final Object target;

    /**
     * Passed to the receiver unchanged.
     */
    public final long value;

    public PositionRunnable(Object obj, long j, int i) {
        this.type = i;
        this.target = obj;
        this.value = j;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // For example, type 2 with value 1500 calls Dispatcher.dispatchPosition(target, 1500).
        switch (this.type) {
            case 0:
                q1.a.OooO00o((q1.a) this.target, this.value);
                return;
            case 1:
                i.eyd3OXAZgV((i) this.target, this.value);
                return;
            case 2:
                Dispatcher.dispatchPosition((Dispatcher) this.target, this.value);
                return;
            case 3:
                // Routes to the class imported from the Material date-picker package.
                eyd3OXAZgV.Wja3o2vx62((eyd3OXAZgV) this.target, this.value);
                return;
            default:
                PositionTarget.updatePosition((PositionTarget) this.target, this.value);
                return;
        }
    }
}
