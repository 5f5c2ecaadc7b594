/*
 * Reads every stored scheduled message and registers an alarm at its date, using an intent built
 * from its id. It then sends at once any message whose date is already earlier than the current
 * time. The work runs in three passes: the first sets alarms and collects (id, date) pairs, the
 * second keeps only the overdue pairs, and the third sends each kept id through the holder's
 * sender. With an empty repository every loop is skipped and nothing is scheduled or sent.
 */
package sms.app.messages.app.message.box.message.me.scheduling;
import kotlin.ResultKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.schedule.MessageMarker;
import sms.app.messages.app.message.box.message.me.schedule.ScheduledMessageScheduler;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;

public final class UpdateScheduledAlarmsJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduleHolder this$0;

    public UpdateScheduledAlarmsJob(ScheduleHolder scheduleHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduleHolder;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new UpdateScheduledAlarmsJob(this.this$0, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((UpdateScheduledAlarmsJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        Iterable<ScheduledMessage> all = ScheduleHolder.access$getScheduleMessageRepository$p(this.this$0).getAll();
        ScheduleHolder scheduleHolder = this.this$0;
        // The list is sized from the source's element count, or 10 when the source is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(all, 10));
        for (ScheduledMessage scheduledMessage : all) {
            Logger2.log("SCHEDULE_MESSAGE", "updateScheduledAlarms: ---------" + scheduledMessage);
            // The marker is cast to the schedule package's ScheduledMessageScheduler both to set
            // the alarm and to build the intent, so a marker of any other type makes this loop
            // throw ClassCastException.
            MessageMarker alarmManager = ScheduleHolder.access$getAlarmManager$p(scheduleHolder);
            long date = scheduledMessage.getDate();
            MessageMarker intentAlarmManager = ScheduleHolder.access$getAlarmManager$p(scheduleHolder);
            long id = scheduledMessage.getId();
            ((ScheduledMessageScheduler) alarmManager).setAlarm(date, ((ScheduledMessageScheduler) intentAlarmManager).getScheduledMessageIntent(id));
            // Each pair holds the message id first and its date in epoch milliseconds second.
            // Later passes read the id with getFirst and the date with getSecond.
            arrayList.add(new Pair(new Long(scheduledMessage.getId()), new Long(scheduledMessage.getDate())));
        }
        Iterable<Pair> iterable = arrayList;
        Collection arrayList2 = new ArrayList();
        for (Object recorder : iterable) {
            // The clock is read again for every pair, and the comparison is strict. For example,
            // with the clock at 1500, a date of 1000 is kept for sending, while a date of 1500 or
            // 2000 only keeps the alarm set in the first pass.
            if (((Number) ((Pair) recorder).getSecond()).longValue() < System.currentTimeMillis()) {
                arrayList2.add(recorder);
            }
        }
        // Messages whose time has already passed are sent right away
        ScheduleHolder scheduleHolder2 = this.this$0;
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) arrayList2, 10));
        Iterator it = ((Iterable) arrayList2).iterator();
        while (it.hasNext()) {
            // Overdue messages already had an alarm registered in the first pass, and they are
            // sent here as well.
            long longValue = ((Number) ((Pair) it.next()).getFirst()).longValue();
            ScheduleHolder.access$getSendScheduleMessage$p(scheduleHolder2).sendScheduledMessage(longValue);
            Logger2.log("SCHEDULE_MESSAGE", "updateScheduledAlarms: 2---------" + longValue);
            arrayList3.add(Unit.INSTANCE);
        }
        return Unit.INSTANCE;
    }
}
