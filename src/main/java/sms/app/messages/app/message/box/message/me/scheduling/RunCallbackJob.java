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

/**
 * Runs a single no-argument callback inside a coroutine; used to hand completion back on the main
 * scope.
 */
public final class RunCallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;

    public RunCallbackJob(Function0 function0, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RunCallbackJob(this.$callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RunCallbackJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // No suspension point exists, so the callback runs once and the body finishes in one step.
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
