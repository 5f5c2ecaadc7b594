/*
 * Defers a two-argument static call whose pair of objects is stored untyped, with the selector
 * deciding both the method and how each object is cast. Selectors 0 to 6 cover v9, wm, three wq.a
 * variants, x1 and xm owners. Any other value treats first as a Context and second as a String for
 * yp.eyd3OXAZgV.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.content.Context;

import com.applovin.impl.v9;
import com.applovin.impl.wm;
import com.applovin.impl.wq;
import com.applovin.impl.x1;
import com.applovin.impl.xm;
import com.applovin.impl.xq;
import com.applovin.impl.yp;
import com.applovin.mediation.MaxError;

public final class MultiArgRunnable implements Runnable {
    public final Object first;
    public final Object second;
    public final int kind;

    /**
     * The selector is the first constructor argument here, and the two objects follow in owner,
     * value order.
     */
    public MultiArgRunnable(int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int i = this.kind;
        Object value = this.second;
        Object owner = this.first;
        // Both objects must match the chosen branch. For example, selector 4 expects first to be a
        // wq.a and second an Exception; a mismatch throws ClassCastException when run executes,
        // not at construction.
        switch (i) {
            case 0:
                v9.OooO0oO((v9) owner, (String) value);
                return;
            case 1:
                wm.eyd3OXAZgV((wm) owner, (MaxError) value);
                return;
            case 2:
                wq.a.Wja3o2vx62((wq.a) owner, (String) value);
                return;
            case 3:
                wq.a.SJowARcXwM((wq.a) owner, (xq) value);
                return;
            case 4:
                wq.a.cWbN6pumKk((wq.a) owner, (Exception) value);
                return;
            case 5:
                x1.HISPj7KHQ7((x1) owner, (Runnable) value);
                return;
            case 6:
                xm.eyd3OXAZgV((xm) owner, (MaxError) value);
                return;
            default:
                yp.eyd3OXAZgV((Context) owner, (String) value);
                return;
        }
    }
}
