/*
 * Runs a one-argument callback with a fixed message id as the body of a coroutine. The captured
 * callback and id pass unchanged from instance to instance: invoke first calls create to bind a
 * fresh copy to the given continuation, then runs invokeSuspend on that copy, which finishes in
 * one step.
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

public final class CallbackWithIdCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Function1 callback;
    public final long messageId;

    public CallbackWithIdCoroutine(Function1<? super Long, Unit> callback, long messageId, Continuation continuation2) {
        super(2, continuation2);
        this.callback = callback;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // Builds a new instance with the same callback and id; the scope argument is not used.
        return new CallbackWithIdCoroutine(this.callback, this.messageId, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CallbackWithIdCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, so the callback never runs after an error.
        ResultKt.throwOnFailure(obj);
        this.callback.invoke(new Long(this.messageId));
        return Unit.INSTANCE;
    }
}
