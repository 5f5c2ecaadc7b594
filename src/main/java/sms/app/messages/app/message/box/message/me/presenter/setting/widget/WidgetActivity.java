/*
 * Shows the widget screen and, on API 26 and later where the launcher supports it, a button that
 * asks the launcher to pin the conversations widget; otherwise the button is hidden. The back
 * arrow and the system back both go through the same back dispatcher.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;

/**
 * Widget screen: shows the conversations widget and asks the launcher to pin it to the home
 * screen where the launcher supports that.
 */
public final class WidgetActivity extends MessageBaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the base class's onCreate already finds it set.
        appPrefs = new AppPreference(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_widget);
        findViewById(R.id.iv_back).setOnClickListener(v -> handleViewClick(this));
        View add = findViewById(R.id.btn_add_widget);
        AppWidgetManager manager = AppWidgetManager.getInstance(this);
        // isRequestPinAppWidgetSupported exists only from API 26, so the version test comes first
        // and && skips the call on older systems.
        boolean canPin = Build.VERSION.SDK_INT >= 26 && manager != null && manager.isRequestPinAppWidgetSupported();
        add.setVisibility(canPin ? View.VISIBLE : View.GONE);
        add.setOnClickListener(v -> requestPinWidget());
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 19));
    }

    private void requestPinWidget() {
        // The API 26 check is repeated because the click listener is attached whatever the
        // button's visibility.
        if (Build.VERSION.SDK_INT >= 26) {
            AppWidgetManager.getInstance(this).requestPinAppWidget(new ComponentName(this, WidgetProvider.class), null, null);
        }
    }

    public static void handleViewClick(WidgetActivity activity) {
        activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
