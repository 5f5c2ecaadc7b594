/*
 * Runs one step of the chat screen's ad flow as a coroutine body that finishes without suspending.
 * It registers an observer on the activity's chat message view model, passing a LambdaDispatcher
 * that carries the activity and the stored Result, then asks the activity to refresh its ad state.
 * create and invoke each build a new instance bound to the same activity and Result, so each
 * launch runs the body once and returns Unit.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.Result;

public final class AdLaunchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;
    public final Result adSource;

    public AdLaunchCoroutine(Continuation completion, Result source, AiChatBotActivity activity) {
        // Arity 2 matches the two-argument Function2 form; completion is resumed once the body
        // returns.
        super(2, completion);
        this.activity = activity;
        this.adSource = source;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdLaunchCoroutine(completion, adSource, activity);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Continuation p2 = (Continuation) completion;
        return new AdLaunchCoroutine(p2, adSource, activity).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A resume with a failure rethrows here, before the observer is registered or the ad state
        // changes.
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = activity;
        aiChatBotActivity.getAiChatMessageViewModel().observe(new LambdaDispatcher(11, aiChatBotActivity, adSource));
        // Runs after the observer is registered, so the ad state refresh happens with the observer
        // already in place.
        AiChatBotActivity.updateAdState(aiChatBotActivity);
        return Unit.INSTANCE;
    }
}
