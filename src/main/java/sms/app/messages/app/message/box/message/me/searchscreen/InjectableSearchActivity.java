/*
 * Base class for the search screen that performs dependency injection once. The constructor
 * registers an ActivityCallback as a context-available listener. inject passes this activity, cast
 * to SearchActivity, to ActivityComponentImpl.injectSearchActivity.
 */
package sms.app.messages.app.message.box.message.me.searchscreen;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.presenter.search.activity.SearchActivity;

public abstract class InjectableSearchActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableSearchActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 17));
    }

    @Override
    public final void inject() {
        // The injected flag turns repeat calls into no-ops; because of the cast, a subclass that
        // is not a SearchActivity would throw ClassCastException here.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectSearchActivity((SearchActivity) this);
        }
    }
}
