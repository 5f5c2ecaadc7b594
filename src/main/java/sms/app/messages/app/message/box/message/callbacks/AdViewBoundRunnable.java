/*
 * Defers one of four static yp operations on a yp.b target until run is called. Selectors 0, 1 and
 * 2 pick Wja3o2vx62, DxDJysLV5r and R7N8DF4OVS, and any other value, including negatives, picks
 * HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.yp;

public final class AdViewBoundRunnable implements Runnable {
    public final int kind;
    public final yp.b target;

    public AdViewBoundRunnable(yp.b target, int i) {
        this.kind = i;
        this.target = target;
    }

    @Override
    public final void run() {
        int i = this.kind;
        yp.b target = this.target;
        switch (i) {
            case 0:
                yp.Wja3o2vx62(target);
                return;
            case 1:
                yp.DxDJysLV5r(target);
                return;
            case 2:
                yp.R7N8DF4OVS(target);
                return;
            default:
                yp.HISPj7KHQ7(target);
                return;
        }
    }
}
