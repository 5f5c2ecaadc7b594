package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.commondialogs.LoadingDialogs;

/**
 * Runs on the main thread once the AI conversation is deleted: the progress dialog goes away and
 * the chat screen closes.
 */
public final class OnChatDeletedBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AiChatBotActivity activity;

    public OnChatDeletedBlock(AiChatBotActivity aiChatBotActivity, Continuation completion) {
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new OnChatDeletedBlock(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((OnChatDeletedBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        LoadingDialogs.dismissLoading();
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
