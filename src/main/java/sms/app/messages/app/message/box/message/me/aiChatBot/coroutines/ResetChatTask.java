/*
 * Coroutine body that reloads the chat messages of the AI chat activity by calling its
 * loadChatMessages method once. create passes the captured activity to a new instance per
 * continuation, and invokeSuspend finishes in one step without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ResetChatTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;

    public ResetChatTask(AiChatBotActivity aiChatBotActivity, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // The scope argument is ignored; only the activity is carried over.
        return new ResetChatTask(this.$activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetChatTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, so the reload does not run.
        ResultKt.throwOnFailure(obj);
        int i = AiChatBotActivity.DEFAULT_CODE;
        this.$activity.loadChatMessages();
        return Unit.INSTANCE;
    }
}
