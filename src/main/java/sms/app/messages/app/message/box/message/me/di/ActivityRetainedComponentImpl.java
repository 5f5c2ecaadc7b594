package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.callbacks.LifecycleCallbacks;
import sms.app.messages.app.message.box.message.me.callbacks.RetainedCallbacks;
import sms.app.messages.app.message.box.message.me.components.LifecycleProvider;
import sms.app.messages.app.message.box.message.me.internal.GeneratedComponent;
import sms.app.messages.app.message.box.message.me.providers.DependencyProvider;
import sms.app.messages.app.message.box.message.me.providers.ProviderFactory;
import sms.app.messages.app.message.box.message.me.retained.RetainedScopeLifecycle;

/**
 * Component for state that survives activity recreation; it creates activity components that share
 * its app component.
 */
public final class ActivityRetainedComponentImpl implements RetainedScopeLifecycle, LifecycleCallbacks, RetainedCallbacks, GeneratedComponent {
    private final ActivityRetainedComponentImpl activityRetainedComponent = this;
    private final AppComponent appComponent;
    private DependencyProvider provideActivityRetainedLifecycleProvider;

    public ActivityRetainedComponentImpl(AppComponent appComponent) {
        this.appComponent = appComponent;
        // Wrapped by ProviderFactory.provider, so the lifecycle provider is created on the first
        // get rather than in this constructor.
        this.provideActivityRetainedLifecycleProvider = ProviderFactory.provider(new SwitchingProvider(this.appComponent, this));
    }

    @Override
    public final ActivityComponentBuilder newActivityComponentBuilder() {
        // Each call returns a new builder bound to this retained component and its app component.
        return new ActivityComponentBuilder(this.appComponent, this.activityRetainedComponent);
    }

    @Override
    public final LifecycleProvider lifecycleProvider() {
        // The cast relies on the switching provider returning a LifecycleProvider for this
        // binding.
        return (LifecycleProvider) this.provideActivityRetainedLifecycleProvider.get();
    }
}
