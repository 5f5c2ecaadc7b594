package sms.app.messages.app.message.box.message.me.util;

import android.content.Context;
import android.provider.Settings;
import android.util.Log;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;

/** Theme lookups for the preference rows, and the push module's small helpers. */
public final class CursorUtil {
    private CursorUtil() {
    }

    /** The theme's selectable-item background (the touch ripple), or 0 when the theme has none. */
    public static int resolveBackground(Context context) {
        TypedValue value = new TypedValue();
        // Passing true resolves a theme reference down to the final resource id.
        if (context.getTheme().resolveAttribute(android.R.attr.selectableItemBackground, value, true)) {
            return value.resourceId;
        }
        return 0;
    }

    /** The colour of the colour resource [colorRes]. */
    public static int resolveColor(int colorRes, Context context) {
        return ContextCompat.getColor(context, colorRes);
    }

    /** Logs an error of the push module: [methodName] of [className] failed with [error]. */
    public static void handleOnException(Context ctx, String error, String className, String methodName) {
        // A null class name becomes the tag "null" rather than throwing.
        Log.e(String.valueOf(className), methodName + ": " + error);
    }

    /** The same report, under the name the news hub, its web view and workers call it by. */
    public static void logError(Context ctx, String error, String className, String methodName) {
        handleOnException(ctx, error, className, methodName);
    }

    /** A push-module failure that the screen gets over (a stored colour that does not parse). */
    public static void logWarning(Context ctx, String error, String className, String methodName) {
        Log.w(String.valueOf(className), methodName + ": " + error);
    }

    /** The device key the push server knows this install by (ANDROID_ID; "" without a context). */
    public static String getBrowserKey(Context ctx) {
        if (ctx == null) {
            return "";
        }
        // ANDROID_ID can be null, and from Android 8 on it differs per app signing key and user.
        String id = Settings.Secure.getString(ctx.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** Today as "yyyy-MM-dd". */
    public static String getCurrentDate() {
        // Locale.US keeps ASCII digits whatever the device language. The date is in the default
        // time zone.
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    /** Whole days from [earlier] to [today] (both "yyyy-MM-dd"), or "0" when either is unusable. */
    public static String getDaysBetween(String today, String earlier) {
        if (today == null || earlier == null || today.isEmpty() || earlier.isEmpty()) {
            return "0";
        }
        try {
            java.text.SimpleDateFormat format = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US);
            // Both dates parse to midnight in the default time zone. A spring daylight-saving
            // change makes two calendar days 47 hours, which toDays truncates to 1. If earlier is
            // after today, the result is negative.
            long millis = format.parse(today).getTime() - format.parse(earlier).getTime();
            return String.valueOf(java.util.concurrent.TimeUnit.MILLISECONDS.toDays(millis));
        } catch (Exception e) {
            // Unparsable dates also give "0" instead of an error.
            return "0";
        }
    }

    /** The config number [cfg] as binary digits (its last digit "1" turns impressions on), or null. */
    public static String getConfigFlags(String cfg) {
        if (cfg == null || cfg.trim().isEmpty()) {
            return null;
        }
        try {
            // For example, "5" gives "101". A negative number gives its 32-digit two's complement.
            return Integer.toBinaryString(Integer.parseInt(cfg.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The numbered push host to use (0 = the default host). */
    public static int getDomainIndex(String cfg) {
        if (cfg == null || cfg.trim().isEmpty()) {
            return 0;
        }
        try {
            // The parsed number is returned as it is, with no range check.
            return Integer.parseInt(cfg.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** [url] with its "{BROWSERKEYID}" macro filled in; null stays null. */
    public static String prepareUrl(String url) {
        if (url == null) {
            return null;
        }
        // Every occurrence of the macro is replaced, using the key for Analytics.appContext.
        return url.replace("{BROWSERKEYID}", getBrowserKey(sms.app.messages.app.message.box.message.me.args.Analytics.appContext));
    }

    /** Keeps the push module's last [data] record of kind [table] (e.g. "clickData") in its own preferences. */
    public static void insertRecord(Context ctx, String data, String table) {
        if (ctx == null) {
            return;
        }
        // There is one value per table name, so each call overwrites the previous record of that
        // kind.
        ctx.getSharedPreferences("push_records", Context.MODE_PRIVATE).edit().putString(table, data).apply();
    }

    /** The value at [path] in [json], or "" when it is not there. */
    public static String parseJsonPath(String path, org.json.JSONObject json) {
        try {
            // Any failure in the path lookup comes back as "".
            return sms.app.messages.app.message.box.message.me.events2.NotificationEventManager.getJsonValueByPath(path, json);
        } catch (Exception e) {
            return "";
        }
    }
}
