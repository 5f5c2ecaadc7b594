/*
 * A Runnable that hands a stored n5 payload to a stored q1.a listener through one of two static
 * methods chosen by type.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.n5;
import com.applovin.impl.q1;

public final class ExtraRunnable implements Runnable {

    /**
     * 0 selects DxDJysLV5r, and any other value selects eyd3OXAZgV.
     */
    public final int type;

    public final q1.a listener;

    public final n5 payload;

    public ExtraRunnable(q1.a listener, n5 payload, int i) {
        this.type = i;
        this.listener = listener;
        this.payload = payload;
    }

    /**
     * Both branches pass the same listener and payload; only the receiving method differs.
     */
    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                q1.a.DxDJysLV5r(this.listener, this.payload);
                return;
            default:
                q1.a.eyd3OXAZgV(this.listener, this.payload);
                return;
        }
    }
}
