/*
 * Adds a bot message to the chat through the activity's message view model, then refreshes the
 * reply state and the chat view. The message carries a ChatReplyCallback of kind 4, which falls
 * into that callback's default branch, so the reply is updated in place instead of saved. The body
 * never suspends and finishes in one resumption.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class BotLimitReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object>{
    public final AiChatBotActivity activity;
    public final AiChatBot bot;
    public BotLimitReplyCoroutine (AiChatBotActivity activity,AiChatBot bot, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Each start builds a fresh instance holding the same activity and bot; the scope value
        // passed in is not used.
        return new BotLimitReplyCoroutine(activity,bot, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((BotLimitReplyCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if resumed with a failure, so no UI work runs then.
        ResultKt.throwOnFailure($result);
        this.activity.getAiChatMessageViewModel().insertBotMessage(new ChatReplyCallback(bot, activity, 4));
        AiChatBotActivity.updateReplyState(this.activity);
        AiChatBotActivity.updateChatView(this.activity);
        return Unit.INSTANCE;
    }
}
