package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;

/**
 * The preferences file the paywall's text views read their font choice from. initialize opens it
 * and records the paywall's "system font" setting under PreferenceKeys.fontPreferenceKey().
 */
public final class FontPreferences {
    private static final String PREFS_NAME = "paywall_font_prefs";
    /**
     * Static and null until initialize runs. Readers depend on initialize having been called
     * first.
     */
    public static SharedPreferences sharedPreferences;
    private final Context context;

    public FontPreferences(Context context) {
        this.context = context;
    }

    public void initialize() {
        sharedPreferences = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        // This is overwritten on every initialize, so the file always follows the current paywall
        // setting.
        sharedPreferences.edit().putBoolean(PreferenceKeys.fontPreferenceKey(), PayWallSettings.isSetSystemFont()).apply();
    }
}
