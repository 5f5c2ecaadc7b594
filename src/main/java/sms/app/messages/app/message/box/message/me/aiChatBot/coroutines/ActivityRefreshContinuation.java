/*
 * Reloads the held chat activity's messages when launched as a coroutine and completes with Unit.
 * The body never suspends, so all of its work runs in a single invokeSuspend call on whatever
 * dispatcher the launching scope uses.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ActivityRefreshContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    /**
     * Arity 2 matches the (scope, continuation) shape of a launch block; the continuation given
     * here is resumed when the body returns.
     */
    public ActivityRefreshContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new ActivityRefreshContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        // Each call builds a fresh instance bound to the caller's continuation and runs it at once
        // with Unit as the resume value.
        return ((ActivityRefreshContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so the reload below runs only on a normal
        // start.
        ResultKt.throwOnFailure(obj);

        int defaultCode = AiChatBotActivity.DEFAULT_CODE;

        this.activity.loadChatMessages();

        return Unit.INSTANCE;
    }
}
