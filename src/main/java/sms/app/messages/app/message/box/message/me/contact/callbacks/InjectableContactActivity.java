/*
 * Base activity that registers a context-available callback in its constructor and injects
 * dependencies into the ContactActivity subclass on the first inject call.
 */
package sms.app.messages.app.message.box.message.me.contact.callbacks;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;

public abstract class InjectableContactActivity extends MessageBaseActivity {
    private boolean injected = false;

    public InjectableContactActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 8));
    }

    // Injects the activity's dependencies only once.
    @Override
    public final void inject() {
        // The flag makes repeat calls no-ops; the cast below throws ClassCastException for any
        // subclass other than ContactActivity.
        if (!this.injected) {
            this.injected = true;
            // The generated component must be an ActivityComponentImpl, or the cast on the next
            // call fails.
            Object injector = generatedComponent();
            ContactActivity contactActivity = (ContactActivity) this;
            ((ActivityComponentImpl) injector).injectContactActivity(contactActivity);
        }
    }
}
