/*
 * Base activity that performs one-time field injection for SetAsDefaultScreenActivity. A
 * context-available listener is registered at construction. inject() then casts the generated
 * component to SetAsDefaultComponent and on to ActivityComponentImpl, and calls its
 * SetAsDefaultScreenActivity injector with this activity.
 */
package sms.app.messages.app.message.box.message.me.activity;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.splash.SetAsDefaultScreenActivity;

public abstract class InjectingSetAsDefaultActivity extends MessageBaseActivity {
    /**
     * The flag is set before the casts, so if a cast throws, later calls will not retry the
     * injection.
     */
    private boolean injected = false;

    public InjectingSetAsDefaultActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 23));
    }


    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // generatedComponent() must return an object implementing SetAsDefaultComponent and
            // ActivityComponentImpl, or a ClassCastException is thrown.
            SetAsDefaultComponent setAsDefaultComponent = (SetAsDefaultComponent) generatedComponent();
            // Fails for any subclass that is not a SetAsDefaultScreenActivity.
            SetAsDefaultScreenActivity setAsDefaultScreenActivity = (SetAsDefaultScreenActivity) this;
            ((ActivityComponentImpl) setAsDefaultComponent).injectSetAsDefaultScreenActivity(setAsDefaultScreenActivity);
        }
    }
}
