/*
 * Sets the activity's sending flag to true and nothing else, finishing in a single invokeSuspend
 * call with no suspension point.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class SetLoadingFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public SetLoadingFlagCoroutine(AiChatBotActivity aiChatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
    }

    /**
     * invoke builds a fresh copy bound to the given continuation and runs it at once with Unit;
     * the scope argument is never kept.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        return new SetLoadingFlagCoroutine(aiChatBotActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLoadingFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The same flag that ClearQueryCoroutine sets back to false after a successful result.
        AiChatBotActivity.setSending(activity, true);
        return Unit.INSTANCE;
    }
}
