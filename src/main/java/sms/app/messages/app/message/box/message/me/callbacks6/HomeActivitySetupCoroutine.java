/*
 * Coroutine body that prepares the home screen's conversation data, choosing one of two paths by
 * whether the activity reports it is already loaded. On the loaded path it sends a
 * ClickEventDispatcher to the sync manager, then queries conversations with a code 10
 * HomeActivityActionRunner and a code 4 HomeActivityCallback, which forwards a Conversation to
 * onConversationLoaded. Otherwise it installs a code 11 callback as the activity's loaded-list
 * handler, schedules a code 15 runner to run after sync, and starts loadConversations. create and
 * invoke build and run a fresh instance bound to the given completion, and the body never
 * suspends.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

public final class HomeActivitySetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeActivity activity;

    public HomeActivitySetupCoroutine(HomeActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        Continuation coroutine = new HomeActivitySetupCoroutine(this.activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeActivitySetupCoroutine) this.create(scope, (Continuation) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        HomeActivity home;
        if (HomeActivity.isAlreadyLoaded(this.activity)) {
            home = this.activity;
            MessageListener listener = home.getSyncManager();
            // getSyncManager is typed as MessageListener, so the casts below assume the concrete
            // MessageSyncManager and throw ClassCastException for any other implementation. The
            // event is handled before the query is issued.
            ClickEventDispatcher dispatcher = new ClickEventDispatcher(28);
            ((MessageSyncManager) listener).handleEvent(dispatcher);
            home = this.activity;
            listener = home.getSyncManager();
            HomeActivityCallback callback = new HomeActivityCallback(this.activity, 4);
            HomeActivityActionRunner runner = new HomeActivityActionRunner(this.activity, 10);
            ((MessageSyncManager) listener).queryConversations(runner, callback);
        } else {
            // The handler is installed before loadConversations is called, so it is already in
            // place when the load starts. Code 11 clears and refills the adapter by archive mode,
            // then launches HomeShimmerHideSuspend.
            HomeActivityCallback onLoaded = new HomeActivityCallback(this.activity, 11);
            HomeActivity.setOnConversationsLoaded(this.activity, onLoaded);
            home = this.activity;
            MessageListener listener = home.getSyncManager();
            HomeActivityActionRunner runner = new HomeActivityActionRunner(this.activity, 15);
            ((MessageSyncManager) listener).runAfterSync(runner);
            this.activity.loadConversations();
        }

        return Unit.INSTANCE;
    }
}
