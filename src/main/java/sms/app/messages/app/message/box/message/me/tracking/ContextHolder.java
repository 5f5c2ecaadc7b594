/*
 * Stores one process-wide context, created eagerly in the static initializer.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.content.Context;

public final class ContextHolder {

    private static ContextHolder instance;

    static{
        instance = new ContextHolder();
    }

    public static ContextHolder getInstance() {
        return instance;
    }

    private Context context;

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context ctx) {
        // Normalizes to the application context so a short-lived caller is not kept; null clears
        // the stored value.
        this.context = ctx != null ? ctx.getApplicationContext() : null;
    }

}
