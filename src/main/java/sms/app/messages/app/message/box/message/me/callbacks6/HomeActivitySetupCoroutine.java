package sms.app.messages.app.message.box.message.me.callbacks6;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.args.OooOOO;
import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo00.OooO0o;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0OoOoOo;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.sync.MessageListener;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

/**
 * Coroutine that starts conversation loading on home setup, taking one path when data is already
 * loaded and another when it is not.
 */
public final class HomeActivitySetupCoroutine extends o0OoOoOo implements Function2 {
    public final HomeActivity activity;

    public HomeActivitySetupCoroutine(HomeActivity activity, p0 completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final p0 create(Object value, p0 completion) {
        p0 coroutine = new HomeActivitySetupCoroutine(this.activity, completion);
        return coroutine;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HomeActivitySetupCoroutine) this.create(scope, (p0) completion))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        OooO0o suspended = OooO0o.COROUTINE_SUSPENDED;
        OooOOO.o00oO0O(result);
        HomeActivity home;
        // Already loaded: send the dispatch event, then query conversations, where type 4 handles
        // each result and runner 10 is the other callback.
        if (HomeActivity.isAlreadyLoaded(this.activity)) {
            home = this.activity;
            MessageListener listener = home.getSyncManager();
            ClickEventDispatcher dispatcher = new ClickEventDispatcher(28);
            ((MessageSyncManager) listener).handleEvent(dispatcher);
            home = this.activity;
            listener = home.getSyncManager();
            HomeActivityCallback callback = new HomeActivityCallback(this.activity, 4);
            HomeActivityActionRunner runner = new HomeActivityActionRunner(this.activity, 10);
            ((MessageSyncManager) listener).queryConversations(runner, callback);
        } else {
            // The loaded callback must be set before loadConversations runs, or a load that
            // finishes first would have no handler.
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
