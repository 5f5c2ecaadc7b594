package sms.app.messages.app.message.box.message.me.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's settings store: one SharedPreferences file. Int and long setters take the value
 * first and the key second, as their callers pass them.
 */
public class AppPreference {
    private final SharedPreferences preferences;

    public AppPreference(Context context) {
        // The package name plus "_preferences" is the file the platform's default shared
        // preferences use, so both see the same values.
        this.preferences = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public void putBoolean(String key, boolean value) {
        // apply updates the in-memory values at once and writes the file in the background, so a
        // read that follows sees the new value.
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /**
     * The default comes first and the key second, the reverse of the boolean and string getters.
     * The types differ, so a swapped call does not compile.
     */
    public int getInt(int defaultValue, String key) {
        return preferences.getInt(key, defaultValue);
    }

    public int readInt(int defaultValue, String key) {
        return getInt(defaultValue, key);
    }

    public void putInt(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    public void setInt(int value, String key) {
        putInt(value, key);
    }

    /** putInt under the names the AI chat's limit coroutines use. */
    public void setValue(int value, String key) {
        putInt(value, key);
    }

    public void postPreference(int value, String key) {
        putInt(value, key);
    }

    public long getLong(String key) {
        // A key that has never been written reads as 0.
        return preferences.getLong(key, 0L);
    }

    public void putLong(long value, String key) {
        preferences.edit().putLong(key, value).apply();
    }

    public void saveValue(long value, String key) {
        putLong(value, key);
    }

    public String getString(String key, String defaultValue) {
        String value = preferences.getString(key, defaultValue);
        return value == null ? defaultValue : value;
    }

    public void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    /** Inline banners instead of native ads in lists; set from remote config. */
    public boolean getLoadBannerApi() {
        // Reads false until the key has been written.
        return getBoolean("loadBannerApi", false);
    }

    /** The notification preview mode stored for one conversation (0 when unset). */
    public int getThreadCount(long threadId) {
        // There is one key per thread. For example, thread 42 reads "notification_previews_42".
        return getInt(0, "notification_previews_" + threadId);
    }
}
