/*
 * Coroutine body that reads the bubble activity's address, resolves it through the activity's
 * resolver, and launches BodyTextCoroutine on the main scope with the result. The resolve call
 * runs in this coroutine's own context. Its result reaches the rest of the code only through that
 * new launch; this body itself returns Unit.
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

public final class LoadAddressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesBubbleActivity activity;

    public LoadAddressCoroutine(MessagesBubbleActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadAddressCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadAddressCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessagesBubbleActivity activity = this.activity;
        // getAddress and resolve both run synchronously here. If either throws, the exception
        // leaves invokeSuspend and no follow-up coroutine is launched.
        String resolved = activity.getResolver().resolve(MessagesBubbleActivity.getAddress(activity));
        // The resolved string goes in as the first argument and the activity as the last. The null
        // continuation is filled in when launch calls create.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BodyTextCoroutine(resolved, null, activity));
        return Unit.INSTANCE;
    }
}
