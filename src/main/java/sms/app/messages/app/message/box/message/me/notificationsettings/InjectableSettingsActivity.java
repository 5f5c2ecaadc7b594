/*
 * Base activity that injects dependencies into the notification settings screen. Its constructor
 * registers an ActivityCallback as a context-available listener. inject() casts the generated
 * component to ActivityComponentImpl and itself to NotificationSettingsActivity, then hands that
 * activity to the component.
 */
package sms.app.messages.app.message.box.message.me.notificationsettings;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;

public abstract class InjectableSettingsActivity extends MessageBaseActivity {
    /**
     * Set before injecting, so repeated inject() calls inject at most once per instance.
     */
    private boolean injected = false;

    public InjectableSettingsActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 20));
    }

    @Override
    public final void inject() {
        if (!injected) {
            injected = true;
            Object injector = generatedComponent();
            // Any subclass other than NotificationSettingsActivity fails here with a
            // ClassCastException.
            NotificationSettingsActivity simpleActivity = (NotificationSettingsActivity) this;
            ((ActivityComponentImpl) injector).injectNotificationSettingsActivity(simpleActivity);
        }
    }

}
