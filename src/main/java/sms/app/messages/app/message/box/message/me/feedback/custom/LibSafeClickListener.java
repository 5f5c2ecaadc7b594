package sms.app.messages.app.message.box.message.me.feedback.custom;

import android.os.SystemClock;
import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click listener that lets one click through per interval, so a double tap runs the action once.
 * The constructor is the default-argument form: bit 1 of mask leaves the interval at 1000 ms.
 */
public final class LibSafeClickListener implements View.OnClickListener {
    private final int interval;
    private final Function1 onSafeClick;
    /**
     * Starts at 0, so the first click passes once the device has been up longer than the interval.
     */
    private long lastClickTime;

    public LibSafeClickListener(int interval, Function1 onSafeClick, int mask, Object marker) {
        // A set bit 1 overrides the passed interval: mask 1 with interval 500 still gives 1000 ms.
        // The marker is ignored.
        this.interval = (mask & 1) != 0 ? 1000 : interval;
        this.onSafeClick = onSafeClick;
    }

    @Override
    public void onClick(View view) {
        // Elapsed realtime keeps counting through deep sleep and ignores wall-clock changes, so
        // changing the clock cannot block clicks or let them through.
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            return;
        }
        // The time is stamped before the action runs, so a click made from inside the action is
        // dropped.
        lastClickTime = SystemClock.elapsedRealtime();
        onSafeClick.invoke(view);
    }
}
