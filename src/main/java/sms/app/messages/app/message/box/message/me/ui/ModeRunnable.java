/*
 * Runnable over a com.applovin.exoplayer2.ui d owner. Mode 0 calls the static d.HISPj7KHQ7 on the
 * owner, and any other mode calls the owner's own a() instead.
 */
package sms.app.messages.app.message.box.message.me.ui;

import com.applovin.exoplayer2.ui.d;

public final class ModeRunnable implements Runnable {
    public final int mode;
    public final d owner;

    public ModeRunnable(d owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        d owner = this.owner;
        switch (i) {
            case 0:
                d.HISPj7KHQ7(owner);
                return;
            default:
                owner.a();
                return;
        }
    }
}
