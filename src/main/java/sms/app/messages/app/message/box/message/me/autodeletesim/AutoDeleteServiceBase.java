/*
 * Gives the auto-delete job service lazy Hilt injection. generatedComponent builds a single
 * ServiceComponentManager on first use, with double-checked locking. onCreate then uses that
 * component to inject the concrete AutoDeleteService once, before the JobService lifecycle goes
 * on. Subclasses must be AutoDeleteService instances, because onCreate casts this to that type.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import android.app.job.JobService;

import dagger.hilt.internal.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.presenter.setting.autodelete.AutoDeleteService;

public abstract class AutoDeleteServiceBase extends JobService implements GeneratedComponentManager {
    private boolean injected = false;
    /**
     * volatile, so that a manager published inside the lock is seen fully built by threads that
     * skip the lock on the fast path.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ServiceComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onCreate() {
        // The flag keeps injection to one run, even if onCreate is called again on the same
        // instance.
        if (!injected) {
            injected = true;
            AutoDeleteOptions component = (AutoDeleteOptions) generatedComponent();
            ((ServiceComponentImpl) component).injectAutoDeleteService((AutoDeleteService) this);
        }

        super.onCreate();
    }
}
