/*
 * Defers one of four static a7.a calls, each given the same owner and session. As a Runnable it
 * can be handed to any executor or handler.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.a7;

public final class AdTask implements Runnable {
    public final a7.a owner;
    public final int mode;
    public final a7 session;

    public AdTask(a7.a owner, a7 session, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.session = session;
    }

    @Override
    public final void run() {
        int i = this.mode;
        a7 session = this.session;
        a7.a owner = this.owner;
        // Modes 0, 1 and 2 each pick their own call. Mode 3 and any other value, negatives
        // included, fall to the default branch.
        switch (i) {
            case 0:
                a7.a.HISPj7KHQ7(owner, session);
                return;
            case 1:
                a7.a.DxDJysLV5r(owner, session);
                return;
            case 2:
                a7.a.R7N8DF4OVS(owner, session);
                return;
            default:
                a7.a.eyd3OXAZgV(owner, session);
                return;
        }
    }
}
