/*
 * Starts the bot send for an AiChatBot in the background and hides the activity's progress
 * indicator. invokeSuspend launches BotSendTask in the scope from AppUtils2.getBackgroundScope
 * with the activity, bot and Result listener. It then calls setProgressVisible(false) without
 * waiting for that task. The listener is only passed through, so any reply handling happens in
 * BotSendTask.
 */
package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.result.Result;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


public final class SendBotMessage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;
    public final AiChatBot bot;
    /**
     * Forwarded unchanged to BotSendTask and never called here.
     */
    public final Result listener;

    public SendBotMessage(AiChatBotActivity aiChatBotActivity, AiChatBot aiChatBot, Result listener, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
        this.bot = aiChatBot;
        this.listener = listener;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendBotMessage(this.activity, this.bot, this.listener, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        return ((SendBotMessage) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // launch returns as soon as the task is scheduled, so the next line runs before the send
        // has finished or failed.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BotSendTask(this.activity, this.bot, this.listener, null));
        // Progress is therefore hidden when the send starts, not when it completes, so a slow or
        // failing send shows no indicator.
        AiChatBotActivity.setProgressVisible(this.activity, false);
        return Unit.INSTANCE;
    }
}
