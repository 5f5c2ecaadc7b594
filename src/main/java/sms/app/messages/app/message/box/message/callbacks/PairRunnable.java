/*
 * Defers passing an n5 to one of two static wq.a methods along with its wq.a owner. Selector 0
 * calls OyIbF7L6XB and any other value calls R7N8DF4OVS, each with the owner first and the n5
 * second.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.n5;
import com.applovin.impl.wq;

public final class PairRunnable implements Runnable {
    public final n5 event;
    public final int kind;
    public final wq.a owner;

    public PairRunnable(wq.a owner, n5 event, int i) {
        this.kind = i;
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final void run() {
        int i = this.kind;
        n5 event = this.event;
        wq.a owner = this.owner;
        switch (i) {
            case 0:
                wq.a.OyIbF7L6XB(owner, event);
                return;
            default:
                wq.a.R7N8DF4OVS(owner, event);
                return;
        }
    }
}
