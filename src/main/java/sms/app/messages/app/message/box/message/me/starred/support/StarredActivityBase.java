/*
 * Base for StarredActivity that performs dependency injection at most once. The constructor
 * registers an ActivityCallback for when a context becomes available. inject() casts
 * generatedComponent() to StarredInjector and then to ActivityComponentImpl before injecting this
 * activity.
 */
package sms.app.messages.app.message.box.message.me.starred.support;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.starred.activity.StarredActivity;

public abstract class StarredActivityBase extends MessageBaseActivity {
    private boolean injected = false;

    public StarredActivityBase() {
        addOnContextAvailableListener(new ActivityCallback(this, 25));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void inject() {
        // The flag is set before injecting, so a second call does nothing even if the first
        // injection throws.
        if (!injected) {
            injected = true;
            StarredInjector imp = (StarredInjector) generatedComponent();
            // The cast requires the concrete class to be StarredActivity.
            StarredActivity act = (StarredActivity) this;
                ((ActivityComponentImpl) imp).injectStarredActivity(act);
        }
    }

}
