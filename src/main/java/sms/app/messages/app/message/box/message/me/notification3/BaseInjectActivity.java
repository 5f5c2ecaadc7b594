/*
 * Base activity that injects its dependencies at most once. The constructor registers an
 * ActivityCallback to run when the context becomes available, and injectDependencies casts the
 * generated component and injects this instance as a DeepLinkRedirectActivity.
 */
package sms.app.messages.app.message.box.message.me.notification3;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;

public abstract class BaseInjectActivity extends MessageBaseActivity {
    private boolean injected = false;

    public BaseInjectActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 3));
    }

    @Override
    public final void injectDependencies() {
        // The flag turns every later call into a no-op.
        if (!injected) {
            injected = true;
            // A subclass other than DeepLinkRedirectActivity fails the cast below with
            // ClassCastException.
            ActivityComponent component = (ActivityComponent) generatedComponent();
            ((ActivityComponentImpl) component)
                    .injectDeepLinkRedirectActivity((DeepLinkRedirectActivity) this);
        }
    }
}
