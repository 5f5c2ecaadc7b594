package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutinebase.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutinestate.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;

/**
 * Coroutine body that empties the chat and then refreshes the chat view.
 */
public final class ClearChatCoroutine2 extends SuspendLambda implements Function2 {
    public final AiChatBotActivity activity;
    public ClearChatCoroutine2(AiChatBotActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        return new ClearChatCoroutine2(activity, completion);
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        return ((ClearChatCoroutine2) create((CoroutineScope) receiver, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows a failure passed in as the resume value before any work is done.
        CoroutineUtils.throwOnFailure($result);
        this.activity.getAiChatMessageViewModel().clearChat();
        // Refresh must follow clearChat so the view shows the emptied list.
        AiChatBotActivity.updateChatView(this.activity);
        return Unit.INSTANCE;
    }
}
