/*
 * Static wrappers that write one line to the Android log under the caller's tag. Several names
 * lead to the same level: two names log at info, three at debug and two at error. The
 * three-argument overload takes the priority from the caller.
 */
package sms.app.messages.app.message.box.message.me.logging;

import android.util.Log;

/**
 * The app's log lines, written to logcat under the caller's tag.
 */
public final class Logger2 {
    private Logger2() {
    }

    public static void log(String tag, String message) {
        // String.valueOf turns a null message into the text "null", so every level still writes a
        // line for it.
        Log.i(tag, String.valueOf(message));
    }

    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, String.valueOf(message));
    }

    public static void logMessage(String tag, String message) {
        Log.i(tag, String.valueOf(message));
    }

    public static void debug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void logDebug(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void error(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, String message) {
        Log.e(tag, String.valueOf(message));
    }
}
