/*
 * Handles a Failure result from a send. It logs the error message in an aichat_send_query_failed
 * analytics event, sets the activity's sending flag to true, calls resetAfterSendFailure and then
 * clears the selected messages, all in one pass with no suspension.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Result;
import kotlinx.coroutines.CoroutineScope;


public final class SendFailureCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * Must be a Failure; invokeSuspend casts it without a check.
     */
    public final Result limitSource;

    public SendFailureCoroutine(Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.limitSource = result;
    }

    /**
     * A fresh copy per start, carrying the same activity and result; the scope argument is
     * ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        return new SendFailureCoroutine(continuation, limitSource, aiChatBotActivity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendFailureCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        // Logged first, so the event is recorded even if a later activity call throws. The reason
        // is the error's message text.
        bundle.putString("failed_reason", ((Failure) limitSource).getError().getMessage());
        AppUtils.logFirebaseEvent(bundle, "aichat_send_query_failed");
        AiChatBotActivity aiChatBotActivity = activity;
        AiChatBotActivity.setSending(aiChatBotActivity, true);
        AiChatBotActivity.resetAfterSendFailure(aiChatBotActivity);
        // The selection is cleared last, so resetAfterSendFailure runs while it is still filled.
        AiChatBotActivity.getSelectedMessages(aiChatBotActivity).clear();
        return Unit.INSTANCE;
    }
}
