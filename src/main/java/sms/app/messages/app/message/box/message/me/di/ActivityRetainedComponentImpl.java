/*
 * Implements the activity-retained layer of the Hilt dependency graph, sitting between the app
 * component and the per-activity components. It keeps a reference to the app component and to
 * itself, and passes both to each activity component builder it creates, so activity-level
 * bindings can reach objects from either layer. The retained lifecycle is held behind a
 * DoubleCheck provider, so every call to getActivityRetainedLifecycle on one instance returns the
 * same object.
 */
package sms.app.messages.app.message.box.message.me.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;

import javax.inject.Provider;

public final class ActivityRetainedComponentImpl implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    /**
     * A self-reference, kept so child builders receive this component as their activity-retained
     * parent.
     */
    private final ActivityRetainedComponentImpl activityRetainedComponent = this;
    private final AppComponent appComponent;
    private Provider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped by DoubleCheck.provider, so the lifecycle provider is created on the first
        // get rather than in this constructor.
        this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(ActivityRetainedComponentManager_Lifecycle_Factory.create());
    }

    @Override
    public final ActivityComponentBuilder activityComponentBuilder() {
        // Each call creates a new builder; none is cached here.
        return new ActivityComponentBuilder(this.appComponent, this.activityRetainedComponent);
    }

    @Override
    public final ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast relies on the switching provider returning the retained lifecycle for this
        // binding.
        return (ActivityRetainedLifecycle) this.provideActivityRetainedLifecycleProvider.get();
    }
}
