/*
 * Coroutine body that asks the chat view model to update its messages through a ChatReplyCallback
 * built from the bot and the activity, then scrolls the activity's list to the bottom. create
 * copies the captured activity and bot into a new instance for each continuation.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class ObserveBotTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;
    public final AiChatBot $bot;

    public ObserveBotTask(AiChatBotActivity aiChatBotActivity, AiChatBot aiChatBot, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$bot = aiChatBot;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new ObserveBotTask(this.$activity, this.$bot, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope and the body is started with Unit; the step
        // never returns COROUTINE_SUSPENDED.
        return ((ObserveBotTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Propagates a failure the coroutine was resumed with, so the update and scroll are
        // skipped on error.
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = this.$activity;
        aiChatBotActivity.getAiChatMessageViewModel().updateMessages(new ChatReplyCallback(this.$bot, aiChatBotActivity, 3));
        AiChatBotActivity.scrollToBottom(aiChatBotActivity);
        return Unit.INSTANCE;
    }
}
