/*
 * Provides Hilt injection for the feedback activity. It lazily builds one
 * ActivityComponentManager, exposes that manager's generated component, and injects
 * FeedBackActivity through ActivityComponentImpl at most once. Default ViewModel creation goes
 * through Hilt's factory, and the SavedStateHandleHolder is prepared in onCreate and cleared in
 * onDestroy.
 */
package sms.app.messages.app.message.box.message.me.feedbackscreen;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import sms.app.messages.app.message.box.message.me.activity2.BusActivity;
import sms.app.messages.app.message.box.message.me.callbacks.ActivityCallback;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.di.ActivityComponentImpl;
import sms.app.messages.app.message.box.message.me.feedback.presentation.feedback.view.activity.FeedBackActivity;

public abstract class BaseInjectActivity extends BusActivity implements GeneratedComponentManager {
    /**
     * Volatile, so the unlocked first check in getComponentManager sees a fully built manager that
     * another thread published.
     */
    private volatile ActivityComponentManager componentManager;
    private SavedStateHandleHolder savedStateHandleHolder;
    private final Object componentManagerLock = new Object();
    /**
     * Set before injecting, so repeated calls inject only once.
     */
    private boolean injected = false;

    public BaseInjectActivity() {
        // The listener registered here runs when the activity's context becomes available, which
        // is during onCreate.
        addOnContextAvailableListener(new ActivityCallback(this, 4));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final void injectIfNecessary() {
        if (!injected) {
            injected = true;
            ActivityEntryPoint entryPoint = (ActivityEntryPoint) generatedComponent();
            // Requires the concrete activity to be FeedBackActivity; any other subclass throws
            // ClassCastException here.
            FeedBackActivity activity = (FeedBackActivity) this;
            ((ActivityComponentImpl) entryPoint).injectFeedBackActivity(activity);
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and the
     * second check stops two threads from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            Object componentManagerLock;
            componentManagerLock = this.componentManagerLock;
            synchronized (componentManagerLock) {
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
        // Wraps the framework's default factory in Hilt's factory, so ViewModels with injected
        // constructors can be created while other ViewModels still go to the default.
        return ((ActivityComponentImpl) (DefaultViewModelFactories.ActivityEntryPoint) EntryPoints.get(this, DefaultViewModelFactories.ActivityEntryPoint.class)).getViewModelFactoryProvider()
                .wrap(defaultViewModelProviderFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application hosts a generated component, and it is
        // given the default creation extras only when it reports invalid.
        if (getApplication() instanceof GeneratedComponentManager && (savedStateHandleHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stays null when onCreate skipped the lookup, and then nothing is cleared.
        SavedStateHandleHolder savedStateHandleHolder = this.savedStateHandleHolder;
        if (savedStateHandleHolder != null) {
            savedStateHandleHolder.clear();
        }
    }
}
