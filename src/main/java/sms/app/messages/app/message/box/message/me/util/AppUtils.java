/*
 * Static helpers for a clamped percentage, an mm:ss duration label and switching system bars
 * between visible and full-screen.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

public abstract class AppUtils {
    /**
     * The SDK level is read once, when the class loads.
     */
    private static final int sdkVersion = Build.VERSION.SDK_INT;

    /**
     * Returns a value clamped to 0..100, and 0 whenever max is 0 or negative. For example, 250 of
     * 1000 gives 25, and 1500 of 1000 is capped at 100.
     */
    public static int percentOf(long current, long max) {
        if (max > 0) {
            return Math.min(Math.max(0, (int) ((current * 1.0 / max) * 100)), 100);
        } else {
            return 0;
        }
    }

    /**
     * time is in milliseconds, and minutes are total minutes that do not wrap at an hour. For
     * example, 125000 gives "02:05" and 3725000 gives "62:05". A negative minute or second count
     * prints "00".
     */
    public static String formatDuration(long time) {
        StringBuilder sb = new StringBuilder();
        long min = time / 60000;
        long sec = time % 3600000 % 60000 / 1000;
        if (min >= 10) {
            sb.append(min);
        } else if (min > 0) {
            sb.append(0).append(min);
        } else {
            sb.append("00");
        }
        sb.append(":");
        if (sec >= 10) {
            sb.append(sec);
        } else if (sec > 0) {
            sb.append(0).append(sec);
        } else {
            sb.append("00");
        }
        return sb.toString();
    }

    /**
     * A null view is ignored. Passing true clears all flags so the bars show again.
     */
    public static void setFullscreen(ViewGroup view, boolean enabled) {
        if (view == null) return;
        if (enabled) {
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
        } else {
            // Hide the system bars; the available flags depend on the platform version
            if (sdkVersion >= Build.VERSION_CODES.KITKAT) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                        | View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_IMMERSIVE);
            } else if (sdkVersion >= Build.VERSION_CODES.JELLY_BEAN) {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN
                        | View.SYSTEM_UI_FLAG_LOW_PROFILE);
            } else {
                view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
            }
        }
    }
}
