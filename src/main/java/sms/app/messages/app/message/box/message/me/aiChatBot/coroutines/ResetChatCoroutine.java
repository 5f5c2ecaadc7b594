/*
 * Launched by ClearQueryCoroutine on the background scope. It gives the message view model a
 * ChatReplyCallback built from the bot and the activity, then calls updateChatUi, all in one pass
 * with no suspension.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class ResetChatCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    /**
     * The bot taken from the successful result, passed unchanged into the reply callback.
     */
    public final AiChatBot bot;

    public ResetChatCoroutine(AiChatBotActivity aiChatBotActivity, AiChatBot aiChatBot, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.bot = aiChatBot;
    }

    /**
     * A fresh copy per start, carrying the same activity and bot; the scope argument is ignored.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        return new ResetChatCoroutine(aiChatBotActivity, bot, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ResetChatCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        AiChatBotActivity aiChatBotActivity = activity;
        // The callback is set before updateChatUi, so the UI update runs with it already attached.
        aiChatBotActivity.getAiChatMessageViewModel().setReplyCallback(new ChatReplyCallback(bot, aiChatBotActivity, 0));
        AiChatBotActivity.updateChatUi(aiChatBotActivity);
        return Unit.INSTANCE;
    }
}
