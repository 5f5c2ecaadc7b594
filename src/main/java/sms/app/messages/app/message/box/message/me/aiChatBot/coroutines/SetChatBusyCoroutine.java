package sms.app.messages.app.message.box.message.me.aiChatBot.coroutines;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * A coroutine body that marks the chat screen busy and does no other work.
 */
public final class SetChatBusyCoroutine extends SuspendLambda implements Function2 {
    public final AiChatBotActivity activity;

    public SetChatBusyCoroutine(AiChatBotActivity aiChatBotActivity, Continuation2 completion) {
        // Arity 2 matches the (scope, continuation) call shape used by invoke().
        super(2, completion);
        this.activity = aiChatBotActivity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 completion) {
        // Each launch gets a fresh instance bound to the same activity, so reuse never shares a
        // continuation.
        return new SetChatBusyCoroutine(this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // The scope argument is cast but not otherwise used; the body runs synchronously to
        // completion.
        return ((SetChatBusyCoroutine) create((CoroutineScope) scope,
                (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure carried in the resumed result before the busy flag is touched.
        CoroutineUtils.throwOnFailure(result);
        AiChatBotActivity.setChatBusy(this.activity, true);
        return Unit.INSTANCE;
    }
}
