/*
 * Static entry point that forwards start and active-state queries to a single DelayedRunner
 * created when the class loads.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;

public abstract class DelayedRunnerFacade {
    private static DelayedRunner INSTANCE = new DelayedRunner();

    public static void start(Context context) {
        INSTANCE.start(context.getApplicationContext());
    }

    public static boolean isActive() {
        return INSTANCE.isActive();
    }
}
