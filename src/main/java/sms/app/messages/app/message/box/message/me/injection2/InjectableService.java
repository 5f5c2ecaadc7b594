/*
 * Base lifecycle service that lazily builds a Hilt service component manager. On the first
 * onCreate, it injects the service as a RestoreBackupService before the normal lifecycle callback
 * runs.
 */
package sms.app.messages.app.message.box.message.me.injection2;

import androidx.lifecycle.LifecycleService;

import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;

public abstract class InjectableService extends LifecycleService implements GeneratedComponentManager {
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets threads skip the lock once the manager
        // is published. The second null check inside the lock stops two threads from each creating
        // a manager.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // Inject dependencies once, before the service starts.
        if (!this.injected) {
            // The flag is set before injecting, so a repeated onCreate never injects twice.
            this.injected = true;
            ServiceComponent component = (ServiceComponent) generatedComponent();
            ((ServiceComponentImpl) component).injectRestoreBackupService((RestoreBackupService) this);
        }
        // The super call comes after injection, so injected fields are ready when lifecycle
        // handling starts.
        super.onCreate();
    }
}
