/*
 * Runs as a coroutine body that asks AiChatBotActivity to load its chat messages; it never
 * suspends and returns only Unit. All the work is in the activity's loadChatMessages. This class
 * carries the activity reference through create, so each launch gets a fresh instance bound to its
 * own continuation.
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


public final class LoadChatHistory extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public LoadChatHistory(AiChatBotActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadChatHistory(this.activity, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadChatHistory) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, so loadChatMessages is not called in that case.
        ResultKt.throwOnFailure(result);
        AiChatBotActivity aiChatBotActivity = this.activity;
        int i = AiChatBotActivity.DEFAULT_CODE;
        aiChatBotActivity.loadChatMessages();
        return Unit.INSTANCE;
    }
}
