/*
 * Starts the sending of a stored scheduled message. sendScheduledMessage launches a
 * SendScheduledMessageJob on the background scope from AppUtils2 and returns without waiting. The
 * static getters expose the context, schedule repository and ActionScope to that job, which reads
 * them when it runs. The context and repository are null-checked at construction; the ActionScope
 * is not.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.Context;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;

public final class ScheduledMessageScheduler {
    private final Context context;
    private final ScheduleRepository scheduledMessageRepo;
    private final ActionScope sendMessage;

    public ScheduledMessageScheduler(Context context, ScheduleRepository scheduledMessageRepo, ActionScope sendMessage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(scheduledMessageRepo, "scheduledMessageRepo");
        this.context = context;
        this.scheduledMessageRepo = scheduledMessageRepo;
        this.sendMessage = sendMessage;
    }

    public static final Context getContext(ScheduledMessageScheduler scheduler) {
        return scheduler.context;
    }

    public static final ScheduleRepository getScheduledMessageRepo(ScheduledMessageScheduler scheduler) {
        return scheduler.scheduledMessageRepo;
    }

    public static final ActionScope getSendMessage(ScheduledMessageScheduler scheduler) {
        return scheduler.sendMessage;
    }

    public final void sendScheduledMessage(long id) {
        // Each call launches its own job with the default start and an empty extra context, so two
        // calls with the same id start two independent jobs.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendScheduledMessageJob(this, id, null));
    }
}
