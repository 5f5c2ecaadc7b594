/*
 * Suspend lambda that runs a caller-supplied callback once, on whatever scope it is launched in,
 * and completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class InvokeCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Invoked exactly once per run; an exception from it propagates out of invokeSuspend.
     */
    public final Function0<Unit> onDone;

    public InvokeCallbackCoroutine(Function0<Unit> function0, Continuation completion) {
        super(2, completion);
        this.onDone = function0;
    }

    @NotNull
    @Override
    public final Continuation create(@Nullable Object value, @NotNull Continuation completion) {
        // Reuses the same callback instance, so every copy made by create calls the same function.
        return new InvokeCallbackCoroutine(this.onDone, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((InvokeCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failed result before the callback runs, so the callback is skipped on
        // failure.
        ResultKt.throwOnFailure(result);
        this.onDone.invoke();
        return Unit.INSTANCE;
    }
}
