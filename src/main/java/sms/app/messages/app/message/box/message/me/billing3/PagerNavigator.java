/*
 * Repeats an action on the main looper about every 3500 ms. schedule posts the runnable after the
 * delay, and runAndReschedule queues the next tick before invoking the action, so the ticks
 * continue until cancel removes the pending post.
 */
package sms.app.messages.app.message.box.message.me.billing3;

import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.runnables.DelayedActionRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class PagerNavigator {
    /**
     * Gap between ticks in milliseconds, as passed to postDelayed.
     */
    private final long delay = 3500;
    private final Function0<?> action;
    private final Handler handler;
    private final Runnable runnable;

    public PagerNavigator(ActionInvoker onScheduled) {
        this.action = onScheduled;
        this.handler = new Handler(Looper.getMainLooper());
        this.runnable = new DelayedActionRunnable(this, 15);
    }

    // Run by the scheduled runnable: queues the next tick, then runs the action.
    public static void runAndReschedule(PagerNavigator navigator) {
        Intrinsics.checkNotNullParameter(navigator, "this$0");
        // Rescheduling comes first, so an exception thrown by the action still leaves the next
        // tick queued.
        navigator.schedule();
        navigator.action.invoke();
    }

    public final void schedule() {
        // Removing first keeps at most one pending post, so calling schedule again restarts the
        // countdown instead of stacking ticks.
        cancel();
        this.handler.postDelayed(this.runnable, this.delay);
    }

    public final void cancel() {
        this.handler.removeCallbacks(this.runnable);
    }
}
