/*
 * Calls one of two static kb routines on the stored owner when run: mode 0 the first, all other
 * modes the second.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.kb;

public final class ViewTask implements Runnable {
    public final kb owner;
    public final int mode;

    public ViewTask(kb owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void run() {
        int i = this.mode;
        kb owner = this.owner;
        switch (i) {
            case 0:
                kb.HISPj7KHQ7(owner);
                return;
            default:
                kb.R7N8DF4OVS(owner);
                return;
        }
    }
}
