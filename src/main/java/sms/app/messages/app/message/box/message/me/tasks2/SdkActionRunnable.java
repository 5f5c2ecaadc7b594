/*
 * Holds a j instance and a string so run can pass both to one of two static j methods. switchId 0
 * selects R7N8DF4OVS, and any other value selects BsUTWEAMAI.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import com.applovin.impl.sdk.j;

/* Runs one of two SDK actions with a string argument, chosen by switchId. */
public final class SdkActionRunnable implements Runnable {
    public final int switchId;
    public final j sdk;
    public final String value;

    /**
     * value is passed through unchanged, null included.
     */
    public SdkActionRunnable(j sdk, String value, int switchId) {
        this.switchId = switchId;
        this.sdk = sdk;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        String value = this.value;
        j sdk = this.sdk;
        switch (i) {
            case 0:
                j.R7N8DF4OVS(sdk, value);
                return;
            default:
                j.BsUTWEAMAI(sdk, value);
                return;
        }
    }
}
