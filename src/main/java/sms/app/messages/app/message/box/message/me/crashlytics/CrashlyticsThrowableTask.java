package sms.app.messages.app.message.box.message.me.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;

/**
 * Defers a CrashlyticsCore call that takes a Throwable by wrapping it as a Runnable. The kind
 * chooses which of two static CrashlyticsCore methods gets the core and the throwable.
 */
public final class CrashlyticsThrowableTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final Throwable throwable;

    public CrashlyticsThrowableTask(CrashlyticsCore core, Throwable throwable,int kind) {
        this.kind = kind;
        this.core = core;
        this.throwable = throwable;
    }

    @Override
    public final void run() {
        // Only kind 0 is matched, so every other value takes the default branch.
        switch (kind){
            case 0: CrashlyticsCore.eyd3OXAZgV(core, throwable);
                break;
            default: CrashlyticsCore.Wja3o2vx62(core, throwable);
                break;
        }
    }
}
