package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation;
import sms.app.messages.app.message.box.message.me.coroutineimpl.SuspendLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Sets the activity's sending flag to true. The body never suspends, so the flag is set in one
 * step.
 */
public final class SetLoadingFlagCoroutine extends SuspendLambda implements Function2 {
    public final AiChatBotActivity activity;

    public SetLoadingFlagCoroutine(AiChatBotActivity aiChatBotActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        AiChatBotActivity aiChatBotActivity = this.activity;
        return new SetLoadingFlagCoroutine(aiChatBotActivity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SetLoadingFlagCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, before the flag is touched.
        CoroutineUtils.throwOnFailure(obj);
        AiChatBotActivity.setSending(activity, true);
        return Unit.INSTANCE;
    }
}
