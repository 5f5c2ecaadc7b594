/*
 * Pairs a j instance with an AppLovinSdk.SdkInitializationListener and, when run, hands both to
 * one of three static j methods. switchId 0 and 1 pick their own methods, and any other value
 * falls through to OooO00o.
 */
package sms.app.messages.app.message.box.message.me.tasks2;

import com.applovin.impl.sdk.j;
import com.applovin.sdk.AppLovinSdk;

/* Runs one of three SDK initialization callbacks, chosen by switchId. */
public final class SdkInitRunnable implements Runnable {
    public final int switchId;
    public final j sdk;
    public final AppLovinSdk.SdkInitializationListener listener;

    public SdkInitRunnable(j sdk, AppLovinSdk.SdkInitializationListener listener, int switchId) {
        this.switchId = switchId;
        this.sdk = sdk;
        this.listener = listener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.switchId;
        AppLovinSdk.SdkInitializationListener listener = this.listener;
        j sdk = this.sdk;
        // Nothing is checked before the call, so a null listener reaches the chosen method as is.
        switch (i) {
            case 0:
                j.OooO0OO(sdk, listener);
                return;
            case 1:
                j.OyIbF7L6XB(sdk, listener);
                return;
            default:
                j.OooO00o(sdk, listener);
                return;
        }
    }
}
