/*
 * Application base class that lets an ApplicationComponentManager create the AppComponent on the
 * first generatedComponent call, using an ApplicationContextModule that wraps this application. On
 * the first onCreate it copies the app preferences and notification channels from that component
 * into the MessagesApplication fields, and only then runs the parent onCreate.
 */
package sms.app.messages.app.message.box.message.me.di;

import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.ads.AppOpenApplication;
import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * 带依赖注入的Application基类
 */
public abstract class InjectableApplication extends AppOpenApplication implements GeneratedComponentManager<Object> {
    private boolean injected = false;
    private final ApplicationComponentManager componentManager =
        new ApplicationComponentManager(this::buildComponent);

    private Object buildComponent() {
        ApplicationComponentBuilder builder = new ApplicationComponentBuilder();
        builder.applicationContextModule(new ApplicationContextModule(this));
        return builder.build();
    }

    @Override
    public final Object generatedComponent() {
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ScopeMarker scopeMarker = ((ScopeMarker) componentManager.generatedComponent());
            // This cast only succeeds when the running subclass is MessagesApplication; any other
            // subclass fails here with ClassCastException.
            MessagesApplication messagesApplication = ((MessagesApplication) this);
            AppComponent appComponent = ((AppComponent) scopeMarker);
            messagesApplication.appPrefs = appComponent.appPreferences();
            messagesApplication.notificationChannels = appComponent.notificationChannels();
        }
        // Injection runs before super.onCreate, so AppOpenApplication's onCreate already sees the
        // injected fields.
        super.onCreate();
    }
}
