/*
 * Serves the rows of the conversations list that WidgetProvider.updateWidget attaches as the
 * remote adapter. For each adapter intent it returns a WidgetViewsFactory built from the
 * application context, that intent and four injected dependencies. The intent carries the
 * appWidgetId and small_widget extras. The public fields must be filled before the system asks for
 * a factory. They are checked in the order conversationRepository, dateFormatter, appPreference,
 * notificationManager, and the first one unset throws UninitializedPropertyAccessException naming
 * it.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViewsService;

import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.widget2.InjectableWidgetService;
import sms.app.messages.app.message.box.message.me.widget2.WidgetViewsFactory;

public final class WidgetService extends InjectableWidgetService {
    /**
     * Set by injection, like the three fields below; onGetViewFactory fails if any stays null.
     */
    public DateFormatter dateFormatter;
    public SmsRepository conversationRepository;
    public AppPreference appPreference;
    public MessageColumns notificationManager;

    @Override
    public final RemoteViewsService.RemoteViewsFactory onGetViewFactory(Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Logger2.debug("Widget","onGetViewFactory----------");
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
        SmsRepository conversationRepository = this.conversationRepository;
        if (conversationRepository != null) {
            DateFormatter dateFormatter = this.dateFormatter;
            if (dateFormatter != null) {
                AppPreference appPreference = this.appPreference;
                if (appPreference != null) {
                    MessageColumns notificationManager = this.notificationManager;
                    if (notificationManager != null) {
                        // A new factory is made on each call, tied to the widget whose id and size
                        // flag the intent carries.
                        return new WidgetViewsFactory(applicationContext, intent, conversationRepository, dateFormatter, appPreference, notificationManager);
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("notificationManager");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("appPreference");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("dateFormatter");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("conversationRepository");
        throw null;
    }
}
