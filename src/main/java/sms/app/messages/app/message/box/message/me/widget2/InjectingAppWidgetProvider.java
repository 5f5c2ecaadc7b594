/*
 * Widget provider base that injects itself on the first broadcast it receives, using
 * double-checked locking. It then passes each broadcast on to AppWidgetProvider's normal dispatch.
 */
package sms.app.messages.app.message.box.message.me.widget2;
import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;

public abstract class InjectingAppWidgetProvider extends AppWidgetProvider {
    /**
     * volatile so that the unlocked first check sees the value written inside the lock.
     */
    private volatile boolean injected = false;
    /**
     * Dedicated lock object for the injection step, so synchronisation on the provider itself is
     * not involved.
     */
    private final Object injectedLock = new Object();



    @Override // android.appwidget.AppWidgetProvider, android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        if (!this.injected) {
            synchronized (this.injectedLock) {
                // Checked again under the lock, so two concurrent first broadcasts inject only
                // once.
                if (!this.injected) {
                    // The component is looked up from the receiving context, so injection cannot
                    // happen before the first onReceive.
                    WidgetComponent widgetComponent = (WidgetComponent) BroadcastReceiverComponentManager.generatedComponent(context);
                    AppComponent appComponent = (AppComponent) widgetComponent;
                    WidgetProvider widgetProvider = (WidgetProvider) this;
                    appComponent.injectWidgetProvider();
                    // Set only after injection returns, so if the lookup or a cast throws, the
                    // next broadcast tries again.
                    this.injected = true;
                }
            }
        }
        // Runs on every call, whether or not this call performed the injection.
        super.onReceive(context, intent);
    }
}
