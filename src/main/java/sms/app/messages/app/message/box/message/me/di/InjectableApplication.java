package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import sms.app.messages.app.message.box.message.me.componentmanager.ApplicationComponentManager;
import sms.app.messages.app.message.box.message.me.generated.GeneratedComponentManager;
import sms.app.messages.app.message.box.message.me.suppliers.ComponentSupplier;

/**
 * 带依赖注入的Application基类
 */
public abstract class InjectableApplication extends AppOpenApplication implements GeneratedComponentManager {
    /**
     * Not volatile; onCreate runs on the main thread, and the flag stops a repeated call from
     * injecting twice.
     */
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(new ComponentSupplier(this, 24));

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            // This cast and the two below assume the generated component and the concrete
            // application types.
            ScopeMarker scopeMarker = ((ScopeMarker) componentManager.generatedComponent());
            MessagesApplication messagesApplication = ((MessagesApplication) this);
            AppComponent appComponent = ((AppComponent) scopeMarker);
            // Fields are injected before super.onCreate so the parent's startup code can already
            // use them.
            messagesApplication.appPreferences = appComponent.appPreferences();
            messagesApplication.notificationChannels = appComponent.notificationChannels();
        }
        super.onCreate();
    }
}
