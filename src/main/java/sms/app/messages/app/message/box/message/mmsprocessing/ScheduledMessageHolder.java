/*
 * Holds a ScheduleRepository and exposes it through a static getter, which
 * DeleteScheduledMessageJob uses to call deleteScheduledMessage. The constructor rejects a null
 * repository.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;

public final class ScheduledMessageHolder {
    private final ScheduleRepository scheduledMessageRepo;

    public ScheduledMessageHolder(ScheduleRepository scheduledMessageRepo) {
        Intrinsics.checkNotNullParameter(scheduledMessageRepo, "scheduledMessageRepo");
        this.scheduledMessageRepo = scheduledMessageRepo;
    }

    /**
     * Static so the job can read the private field without an instance method.
     */
    public static final ScheduleRepository getScheduledMessageRepo(ScheduledMessageHolder holder) {
        return holder.scheduledMessageRepo;
    }
}
