/*
 * Runs one captured no-argument callback inside a coroutine and returns. ScheduleMessageJob
 * launches it on the main scope once a scheduled message has been saved. Each invoke creates a
 * fresh instance bound to the given continuation and runs it at once.
 */
package sms.app.messages.app.message.box.message.me.scheduling;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class RunCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    public RunCallbackJob(Function0 callback, Continuation continuation) {
        super(2, continuation);
        this.$callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new RunCallbackJob(this.$callback, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RunCallbackJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // The callback's return value is ignored, and any exception it throws propagates to the
        // scope that launched this job.
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
