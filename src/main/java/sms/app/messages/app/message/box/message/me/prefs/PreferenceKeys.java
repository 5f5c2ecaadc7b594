package sms.app.messages.app.message.box.message.me.prefs;

/**
 * Keys of the font preferences.
 */
public final class PreferenceKeys {
    /**
     * Renaming this key loses the stored choice, which stays under the old key.
     */
    private static final String FONT_PREFERENCE_KEY = "use_system_font";

    private PreferenceKeys() {
    }

    /** True under this key means the system font is used instead of the bundled one. */
    public static String fontPreferenceKey() {
        return FONT_PREFERENCE_KEY;
    }
}
