/*
 * Handles a bot reply that was not accepted. It logs an analytics event with the reply text as the
 * failure reason, resets the activity's chat state, empties its message list and turns the send
 * control back on so the user can try again. HandleBotResponseContinuation launches it on the
 * scope returned by AppUtils2.getMainScope() when the reply's response status is not TRUE, and it
 * finishes with Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import kotlinx.coroutines.CoroutineScope;


public final class BotFailureContinuation extends SuspendLambda implements Function2<Object, Object, Object>{

    public final AiChatBotActivity activity;
    public final AiChatBot bot;

    /**
     * The bot is the reply that failed; only its response text is read.
     */
    public BotFailureContinuation( AiChatBotActivity activity, AiChatBot bot, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation create( Object obj, Continuation continuation) {
        return new BotFailureContinuation(activity, bot, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((BotFailureContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        Bundle bundle = new Bundle();
        // The reply text is logged as it is; Bundle.putString accepts a null value, so a missing
        // response is stored as null under failed_reason.
        bundle.putString("failed_reason", this.bot.getResponse());
        AppUtils.logFirebaseEvent(bundle, "aichat_send_query_failed");

        // The chat state is reset first; the list is emptied and sending is re-enabled only after
        // that step returns.
        AiChatBotActivity.clearChatState(activity);

        AiChatBotActivity.getMessageList(activity).clear();
        // Sending is re-enabled last, after the chat has been cleared.
        AiChatBotActivity.setSendEnabled(activity, true);

        return Unit.INSTANCE;
    }
}
