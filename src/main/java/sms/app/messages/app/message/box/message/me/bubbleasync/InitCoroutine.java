/*
 * Coroutine body that installs a BubbleCallbackFunction of type 2 as the bubble activity's
 * callback. It then launches ApplyFlagCoroutine with the same flag into the scope from
 * AppUtils2.getMainScope. It returns right after the launch, so the flag is applied later in that
 * separate coroutine, not before this body ends.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public final class InitCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;
    public final boolean enabled;

    public InitCoroutine(MessagesBubbleActivity messagesBubbleActivity, boolean enabled, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesBubbleActivity;
        this.enabled = enabled;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new InitCoroutine(this.activity, this.enabled, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((InitCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity messagesBubbleActivity = this.activity;
        // The callback is set before the launch below, so the launched coroutine starts with the
        // new callback already in place.
        MessagesBubbleActivity.setCallback(messagesBubbleActivity, new BubbleCallbackFunction(messagesBubbleActivity, 2));
        // launch schedules the new coroutine and returns a Job that is not kept.
        // EmptyCoroutineContext adds nothing to the scope's own context. The null continuation is
        // replaced when the launch calls create.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ApplyFlagCoroutine(messagesBubbleActivity, this.enabled, null));
        return Unit.INSTANCE;
    }
}
