package sms.app.messages.app.message.box.message.callbacks;

import android.content.Context;

import com.applovin.impl.tb;
import com.applovin.impl.wq;
import com.applovin.impl.yl;

import sms.app.messages.app.message.box.message.me.analytics.AnalyticsSetup;

/**
 * Runnable that passes a captured payload, a context object and a delay to
 * one of several static helpers, selected by kind:
 *
 * <pre>
 * case 0:    tb.BsUTWEAMAI(tb, Context, long)
 * case 1:    wq.a.eyd3OXAZgV(wq.a, Object, long)
 * case 2:    yl.HISPj7KHQ7(yl, Thread, long)
 * case 3:    AnalyticsSetup.runDelayed(long, Context, String)
 * any other: TaskScheduler.runTask(TaskScheduler, Object, long)
 * </pre>
 */
public final class ContextTaskRunner implements Runnable {

    /**
     * Payload and context types must match the kind, or run throws ClassCastException.
     */
    public final int kind;
    public final long delayMillis;
    public final Object payload;   // tb / wq.a / yl / String / TaskScheduler
    public final Object context;   // Context / Thread / other

    /**
     * Fixes kind to 3, so the payload string and Context reach AnalyticsSetup.runDelayed.
     */
    public ContextTaskRunner(long delayMillis, Context context, String advertisingId) {
        this.kind = 3;
        this.delayMillis = delayMillis;
        this.payload = advertisingId;
        this.context = context;
    }

    @Override
    public void run() {
        // Kind 1 passes context uncast; every other branch casts it to the type its helper
        // expects.
        switch (kind) {
            case 0: tb.BsUTWEAMAI((tb) payload, (Context) context, delayMillis); break;
            case 1: wq.a.eyd3OXAZgV((wq.a) payload, context, delayMillis); break;
            case 2: yl.HISPj7KHQ7((yl) payload, (Thread) context, delayMillis); break;
            case 3:
                // Argument order here is delay, context, string, unlike the other branches.
                AnalyticsSetup.runDelayed(
                        delayMillis, (Context) context, (String) payload);
                break;
            default:
                sms.app.messages.app.message.box.message.me.scheduling.TaskScheduler.runTask(
                        (sms.app.messages.app.message.box.message.me.scheduling.TaskScheduler) payload,
                        context, delayMillis);
                break;
        }
    }

    /**
     * General form; the caller must pair kind with payload and context types listed above.
     */
    public ContextTaskRunner(Object payload, Object context, long delayMillis, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
        this.delayMillis = delayMillis;
    }
}
