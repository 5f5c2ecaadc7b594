/*
 * Handles a failed send. The held Result is read as a Failure, and the message of its error is
 * logged as the reason in an aichat_send_query_failed analytics event. The send control is then
 * turned back on so another query can be made. The input text and message list are left as they
 * are, and the body completes in one step.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Result;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlinx.coroutines.CoroutineScope;


public final class SendQueryFailedContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final AiChatBotActivity activity;
    /**
     * Must be a Failure; any other Result makes the cast in invokeSuspend throw
     * ClassCastException.
     */
    public final Result botHolder;

    public SendQueryFailedContinuation( Continuation continuation, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.botHolder = result;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        AiChatBotActivity activity = this.activity;
        return new SendQueryFailedContinuation(continuation, this.botHolder, activity);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((SendQueryFailedContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Bundle bundle = new Bundle();
        // If getError() returns null, this line throws NullPointerException and the send control
        // is not re-enabled.
        bundle.putString("failed_reason", ((Failure) this.botHolder).getError().getMessage());
        AppUtils.logFirebaseEvent(bundle, "aichat_send_query_failed");

        // Runs only after the failure event has been logged.
        AiChatBotActivity.setSendEnabled(activity, true);

        return Unit.INSTANCE;
    }
}
