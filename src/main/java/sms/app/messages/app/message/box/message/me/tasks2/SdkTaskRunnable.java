/*
 * Wraps a j instance with a switchId so one Runnable class can run any of eight static j methods
 * that take only that instance. run makes exactly one call and returns.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import com.applovin.impl.sdk.j;

/* Runs one of several SDK tasks, chosen by switchId. */
public final class SdkTaskRunnable implements Runnable {
    public final int switchId;
    public final j sdk;

    /**
     * Unlike the other runnables here, switchId is the first parameter.
     */
    public SdkTaskRunnable(int switchId, j sdk) {
        this.switchId = switchId;
        this.sdk = sdk;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        j sdk = this.sdk;
        // Values 0 to 6 map to their own cases, while 7 and any other value, negatives included,
        // reach cWbN6pumKk.
        switch (i) {
            case 0:
                j.Wja3o2vx62(sdk);
                return;
            case 1:
                j.HISPj7KHQ7(sdk);
                return;
            case 2:
                j.OooO0o0(sdk);
                return;
            case 3:
                j.DxDJysLV5r(sdk);
                return;
            case 4:
                j.OooO0O0(sdk);
                return;
            case 5:
                j.OooO0Oo(sdk);
                return;
            case 6:
                j.SJowARcXwM(sdk);
                return;
            default:
                j.cWbN6pumKk(sdk);
                return;
        }
    }
}
