/*
 * Base class for the settings screen. It registers a context-available listener when constructed
 * and runs dependency injection for itself as a SettingsActivity.
 */
package sms.app.messages.app.message.box.message.me.settings;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.SettingsActivity;

public abstract class SettingsBaseActivity extends MessageBaseActivity {
    private boolean injected = false;

    public SettingsBaseActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 18));
    }

    @Override
    public final void inject() {
        // The flag turns repeated inject calls into no-ops, so fields are injected only once per
        // activity.
        if (!this.injected) {
            this.injected = true;
            ((ActivityComponentImpl) generatedComponent()).injectSettingsActivity((SettingsActivity) this);
        }
    }
}
