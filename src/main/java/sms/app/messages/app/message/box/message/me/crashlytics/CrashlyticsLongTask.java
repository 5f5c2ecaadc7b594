/*
 * Packages a CrashlyticsCore call with a timestamp and a message as a Runnable, so the call can be
 * queued on an executor and run later. The kind chooses which of two static CrashlyticsCore
 * methods runs.
 */
package sms.app.messages.app.message.box.message.me.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

public final class CrashlyticsLongTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final long timestamp;
    public final String message;

    public CrashlyticsLongTask(CrashlyticsCore core, long timestamp, String message,int kind) {
        this.kind = kind;
        this.core = core;
        this.timestamp = timestamp;
        this.message = message;
    }

    @Override
    public final void run() {
           // Kind 0 selects the first method, and every other value takes the default branch.
           switch (kind){
               case 0: CrashlyticsCore.OooO0O0(core, timestamp,message);
                   break;
               default: CrashlyticsCore.HISPj7KHQ7(core, timestamp,message);
                    break;
           }
    }
}
