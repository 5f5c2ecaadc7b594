/*
 * Defers a runnable until the activity's decor view draws again, acting as the activity's
 * TaskExecutor. execute keeps only the latest runnable: if the draw listener is marked attached it
 * forces a redraw, otherwise it posts a SwitchRunnable for the next animation frame. onDraw runs
 * the pending runnable once and clears it. After the runnable runs and the activity's drawn
 * reporter has reported, or when no runnable is pending and the ten-second window has passed, it
 * clears the attached flag and posts itself so that run() detaches the listener.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewTreeObserver;

import kotlin.jvm.internal.Intrinsics;

public final class ActivityHelper implements TaskExecutor, ViewTreeObserver.OnDrawListener, Runnable {
    public final WidgetTimeUpdater activity;
    private final long endWatchTimeMillis;
    private boolean onDrawScheduled;
    private Runnable currentRunnable;

    public ActivityHelper(WidgetTimeUpdater activity) {
        this.activity = activity;
        // Draws are watched for at most ten seconds.
        endWatchTimeMillis = SystemClock.uptimeMillis() + 10 * 1000L;
    }

    @Override
    public void execute(Runnable runnable) {
        Intrinsics.checkNotNullParameter(runnable, "runnable");
        // A runnable that has not run yet is replaced, not queued.
        currentRunnable = runnable;
        View decorView = activity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "window.decorView");
        if (onDrawScheduled) {
            // invalidate() may only be called on the UI thread, so other threads use
            // postInvalidate().
            if (Intrinsics.areEqual(Looper.myLooper(), Looper.getMainLooper())) {
                decorView.invalidate();
            } else {
                decorView.postInvalidate();
            }
        } else {
            decorView.postOnAnimation(new SwitchRunnable(this, 0));
        }
    }

    /**
     * The runnable is cleared only after it returns, so one that throws stays pending.
     */
    public static void runPendingTask(ActivityHelper this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Runnable runnable = this$0.currentRunnable;
        if (runnable != null) {
            runnable.run();
            this$0.currentRunnable = null;
        }
    }

    @Override
    public void onDraw() {
        Runnable runnable = currentRunnable;
        WidgetTimeUpdater widgetTimeUpdater = activity;
        if (runnable != null) {
            runnable.run();
            currentRunnable = null;

            // The listener stays attached until the drawn reporter says the activity has reported,
            // so later calls still run on draw.
            if (widgetTimeUpdater.getDrawnReporter().isReported()) {
                onDrawScheduled = false;
                // Removing an OnDrawListener from inside onDraw throws in Android, so the removal
                // is posted to run after the draw.
                widgetTimeUpdater.getWindow().getDecorView().post(this);
            }
        } else if (SystemClock.uptimeMillis() > endWatchTimeMillis) {
            onDrawScheduled = false;
            widgetTimeUpdater.getWindow().getDecorView().post(this);
        }
    }

    @Override
    public void run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this);
    }

    public void attachToView(View view) {
        // The flag stops the same listener being added twice.
        if (!onDrawScheduled) {
            onDrawScheduled = true;
            view.getViewTreeObserver().addOnDrawListener(this);
        }
    }

}
