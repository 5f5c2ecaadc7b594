/*
 * Runs as a coroutine body that calls a one-argument callback with a stored list, so the callback
 * runs in whatever context the coroutine was launched with. It never suspends and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.conversationinfo.callbacks;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ListCallbackRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;
    public final List items;

    /**
     * Arity 2 matches the scope and continuation passed to invoke.
     */
    public ListCallbackRunner(Function1 function1, List list, Continuation continuation2) {
        super(2, continuation2);
        this.callback = function1;
        this.items = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Each start gets a new instance with the same callback and list.
        return new ListCallbackRunner(this.callback, this.items, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCallbackRunner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The list is passed as stored, and an exception from the callback ends the coroutine with
        // that failure.
        this.callback.invoke(this.items);
        return Unit.INSTANCE;
    }
}
