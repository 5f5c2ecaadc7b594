package sms.app.messages.app.message.box.message.me.util;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * Sets a click listener that hands the clicked view to a Kotlin function.
 */
public final class ClickBinder {

    private ClickBinder() {
    }

    public static void bindClick(View view, Function1<? super View, ?> action) {
        // The function's return value is dropped. Only its effect on click counts.
        view.setOnClickListener(action::invoke);
    }

    public static void bind(View view, Function1<? super View, ?> action) {
        bindClick(view, action);
    }
}
