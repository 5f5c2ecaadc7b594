/*
 * Coroutine body that prepares the bubble activity's views and then applies the stored boolean
 * through updateState. It returns Unit without ever suspending. InitCoroutine launches it into the
 * scope from AppUtils2.getMainScope, and both the activity and the flag are fixed when it is
 * constructed.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class ApplyFlagCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final boolean enabled;

    /**
     * Arity 2 matches Function2: one argument for the scope and one for the continuation.
     */
    public ApplyFlagCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ApplyFlagCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ApplyFlagCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows any failure that arrives with the first resume, before any view is touched.
        ResultKt.throwOnFailure(result);
        ConversationInfoCompanion companion = MessagesBubbleActivity.Companion;
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // Views are prepared first and the flag is applied second. Swapping the two lines would
        // run updateState before prepareViews.
        messagesBubbleActivity.prepareViews();
        messagesBubbleActivity.updateState(this.enabled);
        return Unit.INSTANCE;
    }
}
