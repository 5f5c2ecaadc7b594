/*
 * Reports a successful schedule by passing a fixed success message to a string callback, as the
 * body of a coroutine.
 */
package sms.app.messages.app.message.box.message.me.messageactions;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class ScheduleSuccessCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;

    public ScheduleSuccessCoroutine(Function1<? super String, Unit> callback, Continuation continuation2) {
        super(2, continuation2);
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Only the callback is captured, so each new instance bound to a continuation carries just
        // that.
        return new ScheduleSuccessCoroutine(this.callback, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create binds a fresh copy to the continuation, then invokeSuspend runs it at once
        // without suspending; the scope is not used.
        return ((ScheduleSuccessCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed result is rethrown and the callback is skipped.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke("Schedule Message Sent Successfully");
        return Unit.INSTANCE;
    }
}
