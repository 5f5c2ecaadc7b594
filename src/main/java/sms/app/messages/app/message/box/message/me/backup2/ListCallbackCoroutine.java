/*
 * Coroutine body that passes a captured list to a captured callback once, on whatever dispatcher
 * it is launched with, and then completes without suspending.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ListCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $callback;
    /**
     * Handed to the callback as the same reference it was constructed with, and no copy is made
     * here.
     */
    public final List $taggedGroups;

    public ListCallbackCoroutine(Function1 function1, List list, Continuation continuation2) {
        super(2, continuation2);
        this.$callback = function1;
        this.$taggedGroups = list;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ListCallbackCoroutine(this.$callback, this.$taggedGroups, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ListCallbackCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure carried in the resume value, so the callback is skipped when the
        // coroutine resumes with an exception.
        ResultKt.throwOnFailure(obj);
        this.$callback.invoke(this.$taggedGroups);
        return Unit.INSTANCE;
    }
}
