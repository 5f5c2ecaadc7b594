/*
 * Wraps Activity.getOnBackInvokedDispatcher behind one shared instance so callers get the
 * activity's predictive-back dispatcher, which the platform provides from API 33; a null activity,
 * or a null value from the platform, raises an exception here instead of being passed on.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

import kotlin.jvm.internal.Intrinsics;

public final class BackDispatcherProvider {
    public static final BackDispatcherProvider INSTANCE = new BackDispatcherProvider();

    public final OnBackInvokedDispatcher getOnBackInvokedDispatcher(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        OnBackInvokedDispatcher onBackInvokedDispatcher = activity.getOnBackInvokedDispatcher();
        Intrinsics.checkNotNullExpressionValue(onBackInvokedDispatcher, "activity.getOnBackInvokedDispatcher()");
        return onBackInvokedDispatcher;
    }
}
