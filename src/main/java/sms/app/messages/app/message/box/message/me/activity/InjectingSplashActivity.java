/*
 * Base activity that injects SplashActivity once. The constructor adds a context-available
 * listener. inject() casts the generated component to ActivityComponent and then to
 * ActivityComponentImpl, and calls injectSplashActivity with this instance.
 */
package sms.app.messages.app.message.box.message.me.activity;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.splash.SplashActivity;

public abstract class InjectingSplashActivity extends MessageBaseActivity {
    /**
     * Set before the cast so that a second inject() call is a no-op.
     */
    private boolean injected = false;

    public InjectingSplashActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 24));
    }


    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // Requires the generated component to implement both ActivityComponent and
            // ActivityComponentImpl.
            ActivityComponent activityComponent = (ActivityComponent) this.generatedComponent();
            // Throws ClassCastException unless this instance is a SplashActivity.
            SplashActivity splashActivity = (SplashActivity) this;
            ((ActivityComponentImpl) activityComponent).injectSplashActivity(splashActivity);
        }
    }
}
