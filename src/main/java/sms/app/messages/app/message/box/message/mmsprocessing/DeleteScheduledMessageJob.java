/*
 * A coroutine body that deletes one scheduled message through the repository held by a
 * ScheduledMessageHolder. invoke builds a fresh copy bound to the given continuation and runs
 * invokeSuspend at once. invokeSuspend has no suspension point, so the delete finishes in one
 * step.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class DeleteScheduledMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduledMessageHolder holder;
    /**
     * Set from the constructor's id and passed to deleteScheduledMessage unchanged.
     */
    public final long threadId;

    public DeleteScheduledMessageJob(ScheduledMessageHolder holder, long id, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.threadId = id;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the holder and id into a new instance tied to the new continuation; the value
        // argument is not used.
        return new DeleteScheduledMessageJob(this.holder, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteScheduledMessageJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine resumed with a failure, so the delete is skipped in that case.
        ResultKt.throwOnFailure(result);
        ScheduledMessageHolder.getScheduledMessageRepo(this.holder).deleteScheduledMessage(this.threadId);
        return Unit.INSTANCE;
    }
}
