/*
 * Runs one of two static FirebaseInstallations helpers with a captured instance and boolean flag,
 * so that the call can be posted to an executor. Type 0 runs eyd3OXAZgV and any other value runs
 * DxDJysLV5r.
 */
package sms.app.messages.app.message.box.message.me.installations;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsRunnable implements Runnable {
    public final int type;
    public final FirebaseInstallations installations;
    /**
     * Passed unchanged to whichever helper runs; this class gives it no meaning of its own.
     */
    public final boolean flag;

    public InstallationsRunnable(FirebaseInstallations installations, boolean z, int i) {
        this.type = i;
        this.installations = installations;
        this.flag = z;
    }

    @Override
    public final void run() {
        int i = this.type;
        boolean z = this.flag;
        FirebaseInstallations installations = this.installations;
        // The type picks which FirebaseInstallations callback runs.
        switch (i) {
            case 0:
                FirebaseInstallations.eyd3OXAZgV(installations, z);
                return;
            default:
                FirebaseInstallations.DxDJysLV5r(installations, z);
                return;
        }
    }
}
