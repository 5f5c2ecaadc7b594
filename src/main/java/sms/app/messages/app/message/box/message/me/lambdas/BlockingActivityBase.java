/*
 * Base for BlockingActivity that registers an ActivityCallback at construction and performs
 * dependency injection at most once. inject casts itself to BlockingActivity and the generated
 * component to ActivityComponentImpl, so any other subclass or component type fails with
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.lambdas;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;

public abstract class BlockingActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public BlockingActivityBase() {
        this.addOnContextAvailableListener(new ActivityCallback(this, 6));
    }

    @Override
    public final void inject() {
        // The flag is set before injecting, so repeated calls are no-ops.
        if (!this.injected) {
            this.injected = true;
            Object injector = this.generatedComponent();
            BlockingActivity activity = (BlockingActivity)this;
            ((ActivityComponentImpl)injector).injectBlockingActivity(activity);
        }
    }
}
