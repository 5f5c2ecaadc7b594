/*
 * Handles a failed AI chat query: it logs an analytics event carrying the error message, clears
 * the activity's pending state and its chat message list, turns loading on and launches
 * AdLaunchCoroutine on the background scope. $result must be a Failure, since it is cast without a
 * check.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Failure;
import sms.app.messages.app.message.box.message.me.result.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class SendFailureTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;
    public final Result $result;

    public SendFailureTask(Continuation continuation2, Result result, AiChatBotActivity aiChatBotActivity) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new SendFailureTask(continuation2, this.$result, this.$activity);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SendFailureTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        Bundle bundle = new Bundle();
        // The reason is the error's message under the key failed_reason; the event is logged
        // before any state is cleared.
        bundle.putString("failed_reason", ((Failure) this.$result).getError().getMessage());
        AppUtils.logFirebaseEvent(bundle, "aichat_send_query_failed");
        AiChatBotActivity aiChatBotActivity = this.$activity;
        // Pending state is cleared first, then the message list, so both are empty before the
        // coroutine below is launched.
        AiChatBotActivity.clearPendingState(aiChatBotActivity);
        AiChatBotActivity.getChatMessages(aiChatBotActivity).clear();
        // Loading is switched on here and nothing in this task switches it off.
        AiChatBotActivity.setLoading(aiChatBotActivity, true);
        // launch returns at once, so this task completes before AdLaunchCoroutine runs; it
        // receives the same failed result and the activity.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AdLaunchCoroutine(null, this.$result, aiChatBotActivity));
        return Unit.INSTANCE;
    }
}
