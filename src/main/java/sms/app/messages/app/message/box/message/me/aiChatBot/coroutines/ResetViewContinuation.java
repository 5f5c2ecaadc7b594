/*
 * Reloads the activity's chat messages and completes with Unit in one step, without suspending. It
 * does the same work as ResetChatContinuation and ActivityRefreshContinuation.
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


public final class ResetViewContinuation extends SuspendLambda implements Function2<Object, Object, Object>{

    public final AiChatBotActivity activity;

    /**
     * Arity 2 matches a launch block taking a scope and a continuation; the continuation is
     * resumed on completion.
     */
    public ResetViewContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new ResetViewContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        // Each invocation runs a new instance bound to the supplied continuation rather than
        // reusing this one.
        return ((ResetViewContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // If the coroutine was resumed with a failure, it is rethrown here and loadChatMessages is
        // not called.
        ResultKt.throwOnFailure(obj);

        int defaultCode = AiChatBotActivity.DEFAULT_CODE;

        this.activity.loadChatMessages();

        return Unit.INSTANCE;
    }
}
