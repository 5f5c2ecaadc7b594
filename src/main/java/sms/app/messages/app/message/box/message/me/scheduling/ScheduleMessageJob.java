/*
 * Saves one scheduled message and then starts two independent follow-ups. The onDone callback runs
 * on the main scope through RunCallbackJob, and a full alarm refresh runs on the background scope
 * through UpdateScheduledAlarmsJob. Saving comes first so that the refresh job's getAll already
 * sees the new message. The two launches are not ordered against each other, so the callback may
 * run before or after the alarms are reset.
 */
package sms.app.messages.app.message.box.message.me.scheduling;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $onDone;
    public final ScheduledMessage $scheduledMessage;
    public final ScheduleHolder this$0;

    public ScheduleMessageJob(ScheduleHolder scheduleHolder, ScheduledMessage scheduledMessage, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.this$0 = scheduleHolder;
        this.$scheduledMessage = scheduledMessage;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ScheduleMessageJob(this.this$0, this.$scheduledMessage, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScheduleMessageJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // If save throws, neither follow-up is launched, so the callback never fires for a failed
        // save.
        ScheduleHolder.access$getScheduleMessageRepository$p(this.this$0).save(this.$scheduledMessage);
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunCallbackJob(this.$onDone, null));
        // The refresh re-registers alarms for every stored message and sends any that are overdue,
        // not just the one saved here.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UpdateScheduledAlarmsJob(this.this$0, null));
        return Unit.INSTANCE;
    }
}
