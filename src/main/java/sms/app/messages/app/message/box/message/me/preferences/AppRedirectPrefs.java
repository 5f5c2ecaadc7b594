/*
 * Reads integer settings from the private shared-preferences file named by PREFS_NAME.
 */
package sms.app.messages.app.message.box.message.me.preferences;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppRedirectPrefs {
    private static final String PREFS_NAME = "AppRedirectorPrefs";

    public static int getPrefInt(Context context, String key) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // A key that was never stored reads as 0.
        return prefs.getInt(key, 0);
    }
}
