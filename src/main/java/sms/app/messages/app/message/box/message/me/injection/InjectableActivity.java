/*
 * Base activity that hooks its subclasses into Hilt. A lazily built ActivityComponentManager
 * supplies the generated component, and the default view model factory is wrapped so view models
 * resolve through that component. The constructor registers an ActivityCallback for when a context
 * becomes available. inject() casts the component but asks nothing of it.
 */
package sms.app.messages.app.message.box.message.me.injection;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import sms.app.messages.app.message.box.message.me.base.BaseActivity;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;

public abstract class InjectableActivity extends BaseActivity
        implements GeneratedComponentManager<Object> {

    /**
     * Created lazily by componentManager(); volatile so a thread that reads it as non-null outside
     * the lock also sees a fully built manager.
     */
    private volatile ActivityComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    public InjectableActivity() {
        addOnContextAvailableListener(new ActivityCallback(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    public final void inject() {
        // The flag makes the body run at most once per instance.
        if (!injected) {
            injected = true;
            // The activity component declares no members to inject
            ActivityComponent component =
                    (ActivityComponent) generatedComponent();
            // Requires this instance to be a FirebaseNotificationActivity; any other subclass
            // makes this cast throw ClassCastException.
            FirebaseNotificationActivity activity = (FirebaseNotificationActivity) this;
        }
    }

    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating a manager.
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultViewModelProviderFactory = super.getDefaultViewModelProviderFactory();
        // Wraps the default factory so view models get their dependencies from the activity
        // component's entry point.
        return DefaultViewModelFactories.getActivityFactory(this, defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
}
