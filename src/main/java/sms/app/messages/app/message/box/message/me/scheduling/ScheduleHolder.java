/*
 * Holds the three collaborators that the scheduling jobs share: the scheduled-message repository,
 * the alarm marker and the scheduled-message sender. Each is set once in the constructor and never
 * reassigned. The static accessors give ScheduleMessageJob and UpdateScheduledAlarmsJob read
 * access to these private fields.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.mmsprocessing.ScheduledMessageScheduler;
import sms.app.messages.app.message.box.message.me.scheduled.ScheduleRepository;
import sms.app.messages.app.message.box.message.me.schedule.MessageMarker;

public final class ScheduleHolder {
    private final MessageMarker alarmManager;
    private final ScheduleRepository scheduleMessageRepository;
    private final ScheduledMessageScheduler sendScheduleMessage;

    /**
     * Only the repository and the alarm marker are checked for null; the sender is stored as
     * given.
     */
    public ScheduleHolder(ScheduleRepository scheduleMessageRepository, MessageMarker alarmManager, ScheduledMessageScheduler sendScheduleMessage) {
        Intrinsics.checkNotNullParameter(scheduleMessageRepository, "scheduleMessageRepository");
        Intrinsics.checkNotNullParameter(alarmManager, "alarmManager");
        this.scheduleMessageRepository = scheduleMessageRepository;
        this.alarmManager = alarmManager;
        this.sendScheduleMessage = sendScheduleMessage;
    }

    public static final MessageMarker access$getAlarmManager$p(ScheduleHolder scheduleHolder) {
        return scheduleHolder.alarmManager;
    }

    public static final ScheduleRepository access$getScheduleMessageRepository$p(ScheduleHolder scheduleHolder) {
        return scheduleHolder.scheduleMessageRepository;
    }

    public static final ScheduledMessageScheduler access$getSendScheduleMessage$p(ScheduleHolder scheduleHolder) {
        return scheduleHolder.sendScheduleMessage;
    }
}
