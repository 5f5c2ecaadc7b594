/*
 * Base class for DefaultSimActivity. It registers a context-available callback at construction and
 * performs Hilt member injection at most once, through inject.
 */
package sms.app.messages.app.message.box.message.me.defaultsim;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.defaultsim.DefaultSimActivity;

public abstract class DefaultSimActivityBase extends MessageBaseActivity {
    private boolean injected;

    public DefaultSimActivityBase() {
        injected = false;
        // Registered in the constructor, so the callback is in place before the activity has its
        // context.
        addOnContextAvailableListener(new ActivityCallback(this, 19));
    }

    @Override
    public final void inject() {
        // The flag stops repeated calls from injecting twice. The cast means only
        // DefaultSimActivity may extend this base.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) ((DefaultSimComponent) generatedComponent())).injectDefaultSimActivity((DefaultSimActivity) this);
        }
    }
}
