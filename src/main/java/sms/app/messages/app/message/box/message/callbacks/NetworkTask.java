/*
 * Defers one of three static ce.a routines, each receiving the same owner, task, request and
 * response. Mode 0 and mode 1 pick the first two routines, and any other value picks the third.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.ce;
import com.applovin.impl.nc;
import com.applovin.impl.ud;

public final class NetworkTask implements Runnable {
    public final int mode;
    public final ce task;
    public final ce.a owner;
    public final ud response;
    public final nc request;

    public NetworkTask(ce.a owner, ce task, nc request, ud response, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.task = task;
        this.request = request;
        this.response = response;
    }

    @Override
    public final void run() {
        int i = this.mode;
        ce task = this.task;
        ce.a owner = this.owner;
        ud response = this.response;
        nc request = this.request;
        // Any mode above 1 or below 0 reaches the default routine, so only 0 and 1 select a
        // specific one.
        switch (i) {
            case 0:
                ce.a.BsUTWEAMAI(owner, task, request, response);
                return;
            case 1:
                ce.a.DxDJysLV5r(owner, task, request, response);
                return;
            default:
                ce.a.eyd3OXAZgV(owner, task, request, response);
                return;
        }
    }
}
