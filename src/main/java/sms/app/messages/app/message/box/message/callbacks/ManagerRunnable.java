/*
 * A Runnable that runs one of three static routines on a stored sdk object, chosen by type.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.pb;
import com.applovin.impl.sdk.j;
import com.applovin.impl.sr;

public final class ManagerRunnable implements Runnable {

    /**
     * 0 selects the pb routine, 1 the first sr routine, and any other value the second sr routine.
     */
    public final int type;

    /**
     * The same instance is passed to whichever routine runs.
     */
    public final j sdk;

    public ManagerRunnable(int i, j sdk) {
        this.type = i;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                pb.HISPj7KHQ7(this.sdk);
                return;
            case 1:
                sr.Wja3o2vx62(this.sdk);
                return;
            default:
                sr.HISPj7KHQ7(this.sdk);
                return;
        }
    }
}
