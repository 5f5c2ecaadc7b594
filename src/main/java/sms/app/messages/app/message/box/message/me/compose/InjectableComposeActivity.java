/*
 * Base activity that registers an ActivityCallback when constructed and injects its dependencies
 * into itself, as a ComposeActivity, through the generated activity component.
 */
package sms.app.messages.app.message.box.message.me.compose;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public abstract class InjectableComposeActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableComposeActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 15));
    }

    @Override
    public final void inject() {
        // The flag turns repeated inject calls into no-ops, and because it is set before
        // injecting, a throwing injection is not retried. The cast requires the concrete instance
        // to be a ComposeActivity.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectComposeActivity((ComposeActivity) this);
        }
    }
}
