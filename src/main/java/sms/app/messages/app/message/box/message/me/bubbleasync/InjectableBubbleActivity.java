/*
 * Base for the bubble activity that runs its dependency injection at most once. The constructor
 * registers an ActivityCallback for when a context becomes available.
 */
package sms.app.messages.app.message.box.message.me.bubbleasync;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;

public abstract class InjectableBubbleActivity extends MessageBaseActivity {
    /**
     * Set before the injection call, so a repeat call returns early even if the first attempt
     * threw.
     */
    private boolean injected = false;

    public InjectableBubbleActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 7));
    }

    @Override
    public final void inject() {
        // The cast means only a MessagesBubbleActivity can pass through here; any other subclass
        // fails with ClassCastException.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) ((Listener) generatedComponent())).injectMessagesBubbleActivity((MessagesBubbleActivity) this);
        }
    }
}
