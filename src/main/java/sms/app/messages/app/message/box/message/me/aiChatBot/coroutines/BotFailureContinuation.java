package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import android.os.Bundle;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambda.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Handles a bot reply whose status is not true: logs it, clears chat state and messages, then
 * re-enables sending.
 */
public final class BotFailureContinuation extends SuspendLambda implements Function2{

    public final AiChatBotActivity activity;
    public final AiChatBot bot;

    public BotFailureContinuation( AiChatBotActivity activity, AiChatBot bot, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation2 create( Object obj, Continuation2 continuation) {
        return new BotFailureContinuation(activity, bot, continuation);
    }

    @Override
    public final Object invoke( Object obj, Object obj2) {
        return ((BotFailureContinuation) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend( Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);

        Bundle bundle = new Bundle();
        // The bot's response text is logged as the failure reason; it may be null.
        bundle.putString("failed_reason", this.bot.getResponse());
        AppUtils.logFirebaseEvent(bundle, "aichat_send_query_failed");

        // Clears the activity's chat state before the message list, so both are empty before
        // sending is re-enabled.
        AiChatBotActivity.clearChatState(activity);

        AiChatBotActivity.getMessageList(activity).clear();
        // Re-enabling last means sending is only allowed once the cleared state is in place.
        AiChatBotActivity.setSendEnabled(activity, true);

        return Unit.INSTANCE;
    }
}
