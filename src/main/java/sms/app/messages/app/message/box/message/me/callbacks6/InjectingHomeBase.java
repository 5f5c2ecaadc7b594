/*
 * Base class for HomeActivity that ties dependency injection to the activity: the constructor
 * registers a context-available listener, and inject hands the activity to the component's
 * injectHomeActivity. inject casts this to HomeActivity, so any other subclass fails there with a
 * ClassCastException.
 */
package sms.app.messages.app.message.box.message.me.callbacks6;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public abstract class InjectingHomeBase extends MessageBaseActivity {
    /**
     * Set before injection runs, so a later call is a no-op even if injectHomeActivity threw the
     * first time.
     */
    private boolean injected = false;

    public InjectingHomeBase() {
        // Registered in the constructor so the callback is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new ActivityCallback(this, 12));
    }

    // Injects the home activity's dependencies once
    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The component is cast to OptionalMarker and then to ActivityComponentImpl; either
            // cast throws ClassCastException if the component is of another type.
            OptionalMarker injector = (OptionalMarker) generatedComponent();
            HomeActivity homeActivity = (HomeActivity) this;
            ((ActivityComponentImpl) injector).injectHomeActivity(homeActivity);
        }
    }
}
