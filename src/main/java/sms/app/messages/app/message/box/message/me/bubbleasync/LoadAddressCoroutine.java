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
 * Loads the display address for the bubble's conversation, then hands the resolved text to a
 * main-scope coroutine so the view update runs there.
 */
public final class LoadAddressCoroutine extends SuspendLambda implements Function2 {
    public final MessagesBubbleActivity activity;

    public LoadAddressCoroutine(MessagesBubbleActivity activity, Continuation2 continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new LoadAddressCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAddressCoroutine) create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(result);
        MessagesBubbleActivity activity = this.activity;
        // Whatever the resolver returns, including null, is passed on unchanged to the next
        // coroutine.
        String resolved = activity.getResolver().resolve(MessagesBubbleActivity.getAddress(activity));
        // The final argument 3 is passed as given to the launch helper, with no context and no
        // start option set.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new BodyTextCoroutine(resolved, null, activity), 3);
        return Unit.INSTANCE;
    }
}
