/*
 * A coroutine that calls RetryCoroutineKt.retryCoroutine with the context and callback, passing
 * itself as the continuation. label records that the call has started. On the first pass it is set
 * to 1 before the call, so when the runtime resumes this object after a suspension, invokeSuspend
 * goes straight to returning Unit instead of calling retryCoroutine again.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The coroutine BillingSetupListener launches once billing is set up: it runs retryCoroutine
 * (the in-app purchase query) and hands it the callback.
 */
public final class RetryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    public final Function0 callback;
    public int label;

    public RetryCoroutine(Context context, Function0 callback, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new RetryCoroutine(this.context, this.callback, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((RetryCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        if (this.label == 0) {
            this.label = 1;
            Object result = RetryCoroutineKt.retryCoroutine(this.context, this.callback, this);
            // COROUTINE_SUSPENDED is passed up so the caller knows to wait; any other result means
            // retryCoroutine finished without suspending.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        return Unit.INSTANCE;
    }
}
