/*
 * Starts the home screen's first data load. It requests the conversation list with a
 * HomeActivityCallback and queues a HomeActivityActionRunner to run once the message sync
 * finishes. It then registers the activity's contacts observer. The three calls are made one after
 * another in this body, which never suspends. Each continuation gets a fresh instance bound to the
 * same activity.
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
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

public final class LoadInitialDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public LoadInitialDataJob(HomeActivity homeActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = homeActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new LoadInitialDataJob(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadInitialDataJob) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown before any loading starts.
        ResultKt.throwOnFailure(obj);
        HomeActivity homeActivity = this.activity;
        // loadConversations is given the callback, and this body does not wait for the load before
        // moving on.
        HomeActivity.loadConversations(homeActivity, new HomeActivityCallback(homeActivity, 12));
        ((MessageSyncManager) homeActivity.getSyncRepository()).runAfterSync(new HomeActivityActionRunner(homeActivity, 16));
        // The contacts observer is registered after both requests above have been issued.
        homeActivity.registerContactsObserver();
        return Unit.INSTANCE;
    }
}
