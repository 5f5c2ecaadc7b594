package sms.app.messages.app.message.box.message.mmsprocessing;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutinelambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Coroutine body that deletes one scheduled message by the id it was built with.
 */
public final class DeleteScheduledMessageJob extends SuspendLambda implements Function2 {
    public final ScheduledMessageHolder holder;
    public final long threadId;

    public DeleteScheduledMessageJob(ScheduledMessageHolder holder, long id, Continuation2 continuation) {
        super(2, continuation);
        this.holder = holder;
        this.threadId = id;
    }

    /**
     * Builds a fresh copy bound to the new continuation, so each run starts from the same holder
     * and id.
     */
    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new DeleteScheduledMessageJob(this.holder, this.threadId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteScheduledMessageJob) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure, before any delete happens.
        CoroutineUtils.throwOnFailure(result);
        ScheduledMessageHolder.getScheduledMessageRepo(this.holder).deleteScheduledMessage(this.threadId);
        return Unit.INSTANCE;
    }
}
