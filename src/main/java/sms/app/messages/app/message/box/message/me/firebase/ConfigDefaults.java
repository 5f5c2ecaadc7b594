/*
 * Holds the parsed XML defaults in static state shared by every caller; LoadDefaultsCoroutine
 * fills it through setDefaultMap. Until that call, getDefault can only return a remote value or
 * "".
 */
package sms.app.messages.app.message.box.message.me.firebase;

import java.util.Map;

import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

public abstract class ConfigDefaults {

    private static Map<String, String> defaultMap;

    public static final void setDefaultMap(Map map) {

        // Replaces any earlier map outright; nothing merges old and new entries.
        defaultMap = map;
    }

    // Remote value first, then the XML default, else an empty string
    public static String getDefault(String key) {

        String firebaseConfigString = RemoteConfigHelper.getFirebaseConfigString(key);
        // An empty remote value counts as absent, so it cannot override a non-empty XML default.
        if (firebaseConfigString.length() != 0) {
            return firebaseConfigString;
        }
        Map<String, String> map = defaultMap;
        String fallback = map != null ? map.get(key) : null;
        return fallback == null ? "" : fallback;
    }
}
