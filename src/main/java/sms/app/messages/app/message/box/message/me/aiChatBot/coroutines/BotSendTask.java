/*
 * Runs one step on the AI chat screen once a result is ready: it hands the view model a new
 * ActionRunner built from the bot, the activity and the result, then scrolls the message list to
 * the bottom. As a SuspendLambda it is launched as a coroutine body; create rebinds the captured
 * values to a new continuation, and invokeSuspend does all the work in one pass without ever
 * suspending.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.actions.ActionRunner;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.result.Result;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;


public final class BotSendTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity $activity;
    public final AiChatBot $bot;
    public final Result $result;

    public BotSendTask(AiChatBotActivity aiChatBotActivity, AiChatBot aiChatBot, Result result, Continuation continuation2) {
        super(2, continuation2);
        this.$activity = aiChatBotActivity;
        this.$bot = aiChatBot;
        this.$result = result;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new BotSendTask(this.$activity, this.$bot, this.$result, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BotSendTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the value the coroutine was resumed with holds a failure, so nothing below
        // runs on an error.
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = this.$activity;
        aiChatBotActivity.getAiChatMessageViewModel().updateMessages(new ActionRunner(this.$bot, 3, aiChatBotActivity, this.$result));
        AiChatBotActivity.scrollToBottom(aiChatBotActivity);
        return Unit.INSTANCE;
    }
}
