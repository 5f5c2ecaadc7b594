package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutinebase.SuspendLambda;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;

/**
 * Coroutine that inserts a bot reply through callback kind 4, then updates the reply state and the
 * chat view.
 */
public final class BotLimitReplyCoroutine extends SuspendLambda implements Function2{
    public final AiChatBotActivity activity;
    public final AiChatBot bot;
    public BotLimitReplyCoroutine (AiChatBotActivity activity,AiChatBot bot, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.bot = bot;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new BotLimitReplyCoroutine(activity,bot, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((BotLimitReplyCoroutine) create((CoroutineScope) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure($result);
        // Kind 4 falls to the default branch, which updates the reply and never saves it.
        this.activity.getAiChatMessageViewModel().insertBotMessage(new ChatReplyCallback(bot, activity, 4));
        // Reply state is updated before the chat view is refreshed.
        AiChatBotActivity.updateReplyState(this.activity);
        AiChatBotActivity.updateChatView(this.activity);
        return Unit.INSTANCE;
    }
}
