/*
 * Keeps one process-wide AppMonitor and forwards to it, always passing the caller's application
 * context rather than the caller itself.
 */
package sms.app.messages.app.message.box.message.me.monitor;

import android.content.Context;

public abstract class MonitorHolder {

    private static AppMonitor INSTANCE = new AppMonitor();

    public static void init(Context context) {
        INSTANCE.initialize(context.getApplicationContext());
    }

    public static boolean isInitialized() {
        return INSTANCE.isInitialized();
    }

}
