/*
 * Base of HeadlessSmsSendService: an IntentService that lazily builds one Hilt
 * ServiceComponentManager and, in onCreate, uses the component it yields to inject the service
 * before IntentService's own setup runs.
 */
package sms.app.messages.app.message.box.message.me.receivers;

import android.app.IntentService;

import sms.app.messages.app.message.box.message.data_module.receiver.HeadlessSmsSendService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import sms.app.messages.app.message.box.message.me.di.ServiceComponentImpl;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HeadlessSmsSendServiceBase extends IntentService
        implements GeneratedComponentManager<Object> {

    /**
     * Volatile so a manager built by one thread is seen fully built by others reading it without
     * the lock.
     */
    private volatile ServiceComponentManager componentManager;
    private final Object componentManagerLock = new Object();

    private boolean injected = false;

    public HeadlessSmsSendServiceBase() {
        // The name is passed to IntentService, which uses it for its worker thread.
        super("HeadlessSmsSendService");
    }

    @Override
    public final Object generatedComponent() {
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
            // Set before injecting, so an exception from injection is not retried on a later
            // onCreate.
            injected = true;
            HeadlessSmsComponent component = (HeadlessSmsComponent) generatedComponent();
            HeadlessSmsSendService service = (HeadlessSmsSendService) this;
            ((ServiceComponentImpl) component).injectHeadlessSmsSendService(service);
        }
        // Called after injection so injected fields are ready before IntentService starts handling
        // intents.
        super.onCreate();
    }
}
