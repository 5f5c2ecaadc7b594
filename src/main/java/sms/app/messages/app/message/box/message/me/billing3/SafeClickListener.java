/*
 * Wraps a click handler so that clicks arriving less than 1200 ms after the last accepted click
 * are ignored.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import android.os.SystemClock;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeClickListener implements View.OnClickListener {
    /**
     * The field is static, so every SafeClickListener shares one window: a click on one view
     * blocks clicks on another for 1200 ms.
     */
    private static long lastClickTime;
    private final int interval = 1200;
    private final Function1<View, Unit> onSafeClick;


    public SafeClickListener(SafeClickHandler function1) {
        this.onSafeClick = function1;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        if (SystemClock.elapsedRealtime() - lastClickTime < this.interval) {
            return;
        }
        // The time is recorded before the handler runs, so the window still applies if the handler
        // throws.
        lastClickTime = SystemClock.elapsedRealtime();
        this.onSafeClick.invoke(view);
    }
}
