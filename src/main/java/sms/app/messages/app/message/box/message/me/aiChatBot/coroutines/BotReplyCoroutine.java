/*
 * Adds a bot reply to the chat through the activity's message view model, refreshes the chat view
 * and then calls the activity's onReplyAdded. It passes ChatReplyCallback kind 1, which hands the
 * response to handleResponse before saving it. Unlike the limit variant, it does not refresh the
 * reply state. The body never suspends.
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


public final class BotReplyCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final AiChatBot bot;
    public BotReplyCoroutine(AiChatBotActivity activity, AiChatBot bot, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // A new instance per start keeps the captured activity and bot; the value argument is
        // ignored.
        return new BotReplyCoroutine(activity, bot, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((BotReplyCoroutine) create((CoroutineScope) receiver, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure result before the view model is touched.
        ResultKt.throwOnFailure($result);
        this.activity.getAiChatMessageViewModel().insertBotMessage(new ChatReplyCallback(bot, activity, 1));
        AiChatBotActivity.updateChatView(this.activity);
        this.activity.onReplyAdded();

        return Unit.INSTANCE;
    }
}
