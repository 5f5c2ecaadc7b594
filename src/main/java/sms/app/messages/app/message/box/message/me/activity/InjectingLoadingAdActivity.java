/*
 * Base activity that injects the fields of LoadingAdActivity exactly once. The constructor
 * registers a context-available listener, which AndroidX runs when the activity first gets a
 * context. inject() casts the generated component first to LoadingAdComponent and then to
 * ActivityComponentImpl, and hands it the concrete subclass.
 */
package sms.app.messages.app.message.box.message.me.activity;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.splash.LoadingAdActivity;

public abstract class InjectingLoadingAdActivity extends MessageBaseActivity {
    /**
     * Guards inject() so that repeated calls, from the listener or elsewhere, inject only the
     * first time.
     */
    private boolean injected = false;

    public InjectingLoadingAdActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 22));
    }


    @Override
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            // The casts only succeed if the generated component implements both LoadingAdComponent
            // and ActivityComponentImpl; otherwise a ClassCastException is thrown.
            LoadingAdComponent loadingAdComponent = (LoadingAdComponent) this.generatedComponent();
            // Only valid when the runtime class is LoadingAdActivity or a subclass of it.
            LoadingAdActivity loadingAdActivity = (LoadingAdActivity) this;
            ((ActivityComponentImpl) loadingAdComponent).injectLoadingAdActivity(loadingAdActivity);
        }
    }
}
