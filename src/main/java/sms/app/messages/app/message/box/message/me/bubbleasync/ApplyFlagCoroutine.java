package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Sets up the bubble views and then applies the enabled flag.
 */
public final class ApplyFlagCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;
    public final boolean enabled;

    public ApplyFlagCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean enabled, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.enabled = enabled;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new ApplyFlagCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyFlagCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // Views are prepared first so that updateState has them to act on.
        messagesBubbleActivity.prepareViews();
        messagesBubbleActivity.updateState(this.enabled);
        return Unit.INSTANCE;
    }
}
