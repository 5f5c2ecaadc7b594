/*
 * Clears the chat through the activity's message view model and then refreshes the chat view, in
 * one step without suspending. The clear comes first, so the refresh runs after the data has
 * changed.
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


public final class ClearChatCoroutine2 extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public ClearChatCoroutine2(AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start gets a new instance bound to the same activity; the value argument is
        // ignored.
        return new ClearChatCoroutine2(activity, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to CoroutineScope, so invoking with anything else throws
        // ClassCastException.
        return ((ClearChatCoroutine2) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the chat is cleared.
        ResultKt.throwOnFailure($result);
        this.activity.getAiChatMessageViewModel().clearChat();
        AiChatBotActivity.updateChatView(this.activity);
        return Unit.INSTANCE;
    }
}
