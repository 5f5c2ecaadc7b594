/*
 * Turns the AiChatBotActivity progress indicator on as a coroutine body that runs straight through
 * without suspending; create and invoke build a new instance bound to the same activity, and
 * invokeSuspend calls setProgressVisible with true, then returns Unit.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;


public final class ShowProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;

    public ShowProgressCoroutine(AiChatBotActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ShowProgressCoroutine(activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation p2 = (Continuation) completion;
        return new ShowProgressCoroutine(activity, p2).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume rethrows here, so the indicator is not shown.
        ResultKt.throwOnFailure(result);
        // CreditsUpdateCoroutine hides the same indicator by passing false after applying a credit
        // update.
        AiChatBotActivity.setProgressVisible(activity, true);
        return Unit.INSTANCE;
    }
}
