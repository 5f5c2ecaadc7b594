/*
 * Reloads the activity's chat messages and completes with Unit in one step, without suspending. It
 * does the same work as ActivityRefreshContinuation and ResetViewContinuation.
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


public final class ResetChatContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    /**
     * The continuation passed in becomes the completion that SuspendLambda resumes when the body
     * returns.
     */
    public ResetChatContinuation( AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new ResetChatContinuation(activity, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        // A fresh copy tied to the caller's continuation is created and run at once with Unit.
        return ((ResetChatContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {

        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown before any reload takes place.
        ResultKt.throwOnFailure(obj);

        int defaultCode = AiChatBotActivity.DEFAULT_CODE;

        this.activity.loadChatMessages();

        return Unit.INSTANCE;
    }
}
