/*
 * Coroutine body that runs when sending a chat query fails. It logs an analytics event carrying
 * the error message, then marks the activity's query as failed. This is the same flag that
 * AiChatResponseHandler clears after a successful reply.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Result;

public final class AiChatSendFailureHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Must be a Failure, since invokeSuspend casts it without a check.
     */
    public final Result chatState;

    public AiChatSendFailureHandler(Continuation continuation2, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.activity = aiChatBotActivity;
        this.chatState = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new AiChatSendFailureHandler(continuation2, chatState, activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AiChatSendFailureHandler) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        bundle.putString("failed_reason", ((Failure) chatState).getError().getMessage());
        AppUtils.logEvent(bundle, "aichat_send_query_failed");

        // The flag is set after the event is logged, so a throw while building the bundle leaves
        // it unchanged.
        AiChatBotActivity.setQueryFailed(activity, true);
        return Unit.INSTANCE;
    }
}
