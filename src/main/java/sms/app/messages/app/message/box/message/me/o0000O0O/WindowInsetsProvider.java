/*
 * Singleton that reads the current window's insets from the WindowManager and wraps them as
 * WindowInsetsCompat.
 */
package sms.app.messages.app.message.box.message.me.o0000O0O;

import android.content.Context;
import android.view.WindowInsets;
import android.view.WindowManager;

import androidx.core.view.WindowInsetsCompat;
import kotlin.jvm.internal.Intrinsics;

public final class WindowInsetsProvider {
    public static final WindowInsetsProvider instance = new WindowInsetsProvider();

    public final WindowInsetsCompat computeInsets(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // getCurrentWindowMetrics exists only from API level 30, so callers must run on such
        // devices.
        WindowInsets windowInsets = context.getSystemService(WindowManager.class).getCurrentWindowMetrics().getWindowInsets();
        Intrinsics.checkNotNullExpressionValue(windowInsets, "context.getSystemService…indowMetrics.windowInsets");
        // Passing null for the view leaves root-view inset data unset.
        return WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
    }
}
