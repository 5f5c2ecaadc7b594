package sms.app.messages.app.message.box.message.me.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Packages a CrashlyticsCore call with two strings as a Runnable for deferred execution. The kind
 * selects which of two static CrashlyticsCore methods runs, and the strings are passed in
 * constructor order.
 */
public final class CrashlyticsStringTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final String value;
    public final String name;

    public CrashlyticsStringTask(CrashlyticsCore core, String value, String name,int kind) {
        this.kind = kind;
        this.core = core;
        this.value = value;
        this.name = name;
    }

    @Override
    public final void run() {
        // Kind 0 picks the first method, and all other values fall to the default.
        switch (kind){
            case 0 : CrashlyticsCore.BsUTWEAMAI (core, value,name);
                break;
            default : CrashlyticsCore.cWbN6pumKk(core, value,name);
                break;
        }
    }
}
