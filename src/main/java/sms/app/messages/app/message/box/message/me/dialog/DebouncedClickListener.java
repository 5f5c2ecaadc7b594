/*
 * Forwards a click to the wrapped callback only if at least 1200 ms have passed since the last
 * accepted click, and drops it otherwise.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.billing3.IndexedCallback;

public final class DebouncedClickListener implements View.OnClickListener {
    /**
     * Static, so the window is shared by every instance: an accepted click on one button briefly
     * blocks clicks on all others.
     */
    private static long lastClickTime;
    private final int interval;
    private final Function1<View, Unit> onSafeClick;

    public DebouncedClickListener(IndexedCallback indexedCallback) {
        interval = 1200;
        this.onSafeClick = indexedCallback;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // Example: last accepted at 5000 ms, a click at 5900 ms gives 900 < 1200 and is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick.invoke(view);
    }
}
