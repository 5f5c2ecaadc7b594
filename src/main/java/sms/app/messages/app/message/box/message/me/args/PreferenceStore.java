/*
 * Keeps one SharedPreferences handle, opened on the application context. The synchronized
 * getInstance creates it lazily and returns it to every later caller, and from is a second name
 * for the same call. Readers fall back to 0, "" or false when a key is absent, so a caller that
 * must tell a stored zero or false from a missing key checks hasKey first. Writers call apply,
 * which updates the in-memory map at once and writes the file in the background.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The push module's own settings (tokens, counters, push history, news-hub options), kept in one
 * private SharedPreferences file shared by every caller through getInstance.
 */
public final class PreferenceStore {
    private static final String FILE_NAME = "push_prefs";

    /**
     * The single shared store: null until the first getInstance call, and never reset after that.
     */
    private static PreferenceStore instance;

    private final SharedPreferences preferences;

    private PreferenceStore(Context context) {
        // Using the application context keeps the singleton from holding an Activity past its
        // lifetime, whatever context the first caller passes.
        preferences = context.getApplicationContext().getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Synchronized so two threads calling at once cannot build two stores; a context passed after
     * the first call is ignored.
     */
    public static synchronized PreferenceStore getInstance(Context context) {
        if (instance == null) {
            instance = new PreferenceStore(context);
        }
        return instance;
    }

    public static PreferenceStore from(Context context) {
        return getInstance(context);
    }

    public boolean hasKey(String key) {
        return preferences.contains(key);
    }

    public int getIntValue(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key) {
        return getIntValue(key);
    }

    /**
     * The value comes before the key here, the reverse of setStringValue.
     */
    public void setIntValue(int value, String key) {
        preferences.edit().putInt(key, value).apply();
    }

    /** An absent value reads as "", never null. */
    public String getStringValue(String key) {
        return preferences.getString(key, "");
    }

    public String getString(String key) {
        return getStringValue(key);
    }

    public void setStringValue(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBooleanValue(String key) {
        return preferences.getBoolean(key, false);
    }

    public boolean getBoolean(String key) {
        return getBooleanValue(key);
    }

    public void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public void setBoolean(String key, boolean value) {
        putBoolean(key, value);
    }

    /** The push project id ("pid") the module's requests carry. */
    public String getAppId() {
        return getStringValue("pid");
    }

    public String getPid() {
        return getAppId();
    }
}
