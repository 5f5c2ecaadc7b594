/*
 * A Runnable that passes a stored view and a stored Runnable to one of three static p9 methods.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.adview.g;
import com.applovin.impl.p9;

public final class ViewRunnable implements Runnable {

    /**
     * 0 selects R7N8DF4OVS, 1 selects eyd3OXAZgV, and any other value selects DxDJysLV5r.
     */
    public final int type;

    public final g view;

    /**
     * Handed on as is; this class never runs it itself.
     */
    public final Runnable action;

    public ViewRunnable(g view, Runnable runnable, int i) {
        this.type = i;
        this.view = view;
        this.action = runnable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                p9.R7N8DF4OVS(this.view, this.action);
                return;
            case 1:
                p9.eyd3OXAZgV(this.view, this.action);
                return;
            default:
                p9.DxDJysLV5r(this.view, this.action);
                return;
        }
    }
}
