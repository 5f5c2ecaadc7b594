/*
 * Reloads the home screen's conversation list by calling loadConversations with a
 * HomeActivityCallback. The body runs in one step with no suspension point. Each continuation gets
 * its own fresh instance that carries the same activity.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class RefreshListJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public RefreshListJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new RefreshListJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RefreshListJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before the reload starts.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // The reload is only requested here; this job returns without waiting for it to finish.
        HomeActivity.loadConversations(homeActivity, new HomeActivityCallback(homeActivity, 14));
        return Unit.INSTANCE;
    }
}
