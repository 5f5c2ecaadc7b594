package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.suspension.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

/**
 * Installs the bubble callback, then launches the view setup on the main scope with the same
 * enabled flag.
 */
public final class InitCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;
    public final boolean enabled;

    public InitCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean enabled, Continuation2 continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.enabled = enabled;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new InitCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The callback is set before the setup coroutine is launched, so it is already in place
        // when that coroutine runs.
        MessagesBubbleActivity.setCallback(messagesBubbleActivity, new BubbleCallbackFunction(messagesBubbleActivity, 2));
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new ApplyFlagCoroutine(messagesBubbleActivity, this.enabled, null), 3);
        return Unit.INSTANCE;
    }
}
