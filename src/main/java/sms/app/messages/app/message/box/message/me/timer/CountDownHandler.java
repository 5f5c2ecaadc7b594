package sms.app.messages.app.message.box.message.me.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import sms.app.messages.app.message.box.message.me.countdown.CountDownController;

/**
 * The tick handler of a CountDownController (kind 3): each message shows the time left and
 * queues the next tick on the interval, until the stop time is reached and the finish is shown.
 * A cancelled or paused controller gets no further ticks.
 */
public final class CountDownHandler extends Handler {
    private static final int MSG = 1;
    public final Object owner;
    public final int kind;

    public CountDownHandler(Object owner, Looper looper, int kind) {
        super(looper);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleMessage(Message msg) {
        // The owner must be a CountDownController. The kind is not checked here.
        CountDownController controller = (CountDownController) owner;
        // The tick runs under the controller's monitor, so it sees cancel, pause and stop time
        // together with any code that locks the same object.
        synchronized (controller) {
            if (CountDownController.isCancelled(controller) || CountDownController.isPaused(controller)) {
                return;
            }
            long millisLeft = CountDownController.getStopTimeInFuture(controller) - SystemClock.elapsedRealtime();
            if (millisLeft <= 0) {
                controller.showFinished();
                return;
            }
            // Time spent in updateDisplay is taken off the next delay, so the ticks stay on the
            // interval.
            long tickStart = SystemClock.elapsedRealtime();
            controller.updateDisplay(millisLeft);
            long interval = CountDownController.getCountdownInterval(controller);
            long spent = SystemClock.elapsedRealtime() - tickStart;
            long delay;
            if (millisLeft < interval) {
                // With less than one interval left, the next tick lands on the stop time and takes
                // the finish branch above.
                delay = Math.max(0, millisLeft - spent);
            } else {
                delay = interval - spent;
                // A display slower than an interval skips whole ticks. For example, interval 1000
                // and spent 2300 give -1300, which becomes 700. The interval must be positive for
                // this loop to end.
                while (delay < 0) {
                    delay += interval;
                }
            }
            sendMessageDelayed(obtainMessage(MSG), delay);
        }
    }
}
