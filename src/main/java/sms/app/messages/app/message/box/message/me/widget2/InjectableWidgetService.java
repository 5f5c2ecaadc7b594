/*
 * Base RemoteViewsService that lazily builds a Hilt ServiceComponentManager and injects the
 * WidgetService subclass once in onCreate. generatedComponent() is the single source of the
 * component, and onCreate uses it before the framework's own creation logic runs.
 */
package sms.app.messages.app.message.box.message.me.widget2;

import android.widget.RemoteViewsService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;

public abstract class InjectableWidgetService extends RemoteViewsService implements GeneratedComponentManager {
    private final Object componentManagerLock = new Object();
    private volatile ServiceComponentManager componentManager;
    private boolean injected = false;


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads see a fully built manager
        // without locking, and the lock ensures only one manager is ever created.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }


    @Override
    public final void onCreate() {
        if (!injected) {
            injected = true;
            // The component is cast first to WidgetComponent2 and then to ServiceComponentImpl, so
            // both casts must hold for the component Hilt builds.
            WidgetComponent2 injector = (WidgetComponent2) generatedComponent();
            WidgetService service = (WidgetService) this;
            ((ServiceComponentImpl) injector).injectWidgetService(service);
        }
        // Injection runs before super.onCreate, so injected fields are already set when the base
        // service initializes.
        super.onCreate();
    }

}
