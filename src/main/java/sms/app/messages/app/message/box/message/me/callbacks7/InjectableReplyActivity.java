/*
 * Abstract base for the reply screen that runs dependency injection once. The constructor
 * registers an ActivityCallback for when a context becomes available, and inject() passes the
 * generated component this activity. inject() casts this to MessagesReplyActivity, so any other
 * subclass would throw ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

public abstract class InjectableReplyActivity extends MessageBaseActivity {
    /**
     * Guards inject(). It stays true for the activity's lifetime, so a second call does nothing.
     */
    private boolean injected = false;

    public InjectableReplyActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 14));
    }

    // Runs the component injection only once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectMessagesReplyActivity((MessagesReplyActivity) this);
        }
    }
}
