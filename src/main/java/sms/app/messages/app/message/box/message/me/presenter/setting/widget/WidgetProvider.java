/*
 * App widget provider for a conversation list. Every broadcast goes through onReceive. It first
 * opens the Room database into the database field and tells all widgets their list data changed.
 * It then handles the custom click actions (refresh, premium screen, open conversation, contact
 * screen, home screen) and passes the intent to the base provider. updateWidget builds each
 * widget's RemoteViews: a list adapter served by WidgetService, click broadcasts that come back to
 * this provider, and an empty view chosen by querying the database.
 */
package sms.app.messages.app.message.box.message.me.presenter.setting.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RemoteViews;

import com.facebook.login.StringHelpers;

import java.util.List;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.R;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;
import sms.app.messages.app.message.box.message.me.logging.AppSettings;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import androidx.room.Room;
import androidx.room.RoomDatabase;
import sms.app.messages.app.message.box.message.me.dao.Migration1To2;
import sms.app.messages.app.message.box.message.me.dao.Migration2To3;
import sms.app.messages.app.message.box.message.me.dao.Migration4To5;
import sms.app.messages.app.message.box.message.me.dao.Migration5To6;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.firebasenotifications.FirebaseNotificationActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.widget2.InjectingAppWidgetProvider;
import sms.app.messages.app.message.box.message.me.widget2.WidgetOpenCoroutine;

public final class WidgetProvider extends InjectingAppWidgetProvider {
    /**
     * Rebuilt at the start of every onReceive; while null, updateWidget treats the conversations
     * as not loaded.
     */
    private SmsDatabase database;

    public static final SmsDatabase getDatabase(WidgetProvider widgetProvider) {
        return widgetProvider.database;
    }

    // Converts the minimum widget width into a cell count; fewer than 4 cells counts as small.
    public static boolean isSmallWidget(AppWidgetManager appWidgetManager, int widgetId) {
        Bundle appWidgetOptions = appWidgetManager.getAppWidgetOptions(widgetId);
        int minWidth = appWidgetOptions.getInt("appWidgetMinWidth");
        // Starts at 2 cells and steps up until 70*cells-30 covers the minimum width, then uses
        // cells-1. Example: minWidth 250 stops at 4 (250 >= 250), 3 < 4, so small; minWidth 320
        // stops at 5, 4 is not < 4, so not small. A missing width reads as 0, so the loop stops at
        // once and the widget counts as small.
        int cells = 2;
        while (true) {
            if (((cells * 70) - 30) >= minWidth) {
                break;
            }
            cells++;
        }
        return (cells - 1) < 4;
    }

    public final void updateWidget(Context context, int widgetId, boolean isSmall, AppWidgetManager appWidgetManager) {
        // Builds and pushes the whole view set for one widget; isSmall is only forwarded to
        // WidgetService through the adapter intent.
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        Intent intent = new Intent(context, WidgetService.class);
        intent.putExtra("appWidgetId", widgetId);
        intent.putExtra("small_widget", isSmall);
        // Setting the intent's own URI as its data makes each widget's adapter intent differ under
        // Intent.filterEquals, which ignores extras; without it all widgets would share one list
        // factory.
        String uri = intent.toUri(1);
        Intrinsics.checkNotNullExpressionValue(uri, "toUri(...)");
        intent.setData(Uri.parse(uri));
        remoteViews.setRemoteAdapter(R.id.conversations, intent);

        // The title, unlock and compose clicks send broadcasts back to this provider, told apart
        // by action and handled in onReceive; each carries the widget id.
        Intent intent2 = new Intent(context, WidgetProvider.class);
        intent2.setAction("sms.app.messages.app.message.box.message.me.ACTION_HOME_SCREEN");
        intent2.putExtra("appWidgetId", widgetId);
        int i = Build.VERSION.SDK_INT;
        // From API 31 a PendingIntent must state its mutability; the four share request code 0 and
        // stay distinct only because their actions differ.
        if (i >= 31) {
            remoteViews.setOnClickPendingIntent(R.id.title, PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setOnClickPendingIntent(R.id.title, PendingIntent.getBroadcast(context, 0, intent2, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Intent intent3 = new Intent(context, WidgetProvider.class);
        intent3.setAction("sms.app.messages.app.message.box.message.me.ACTION_PREMIUM");
        intent3.putExtra("appWidgetId", widgetId);
        if (i >= 31) {
            remoteViews.setOnClickPendingIntent(R.id.unlock, PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setOnClickPendingIntent(R.id.unlock, PendingIntent.getBroadcast(context, 0, intent3, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Intent intent4 = new Intent(context, WidgetProvider.class);
        intent4.setAction("sms.app.messages.app.message.box.message.me.ACTION_CONTACT_SCREEN");
        intent4.putExtra("appWidgetId", widgetId);
        if (i >= 31) {
            remoteViews.setOnClickPendingIntent(R.id.compose1, PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setOnClickPendingIntent(R.id.compose1, PendingIntent.getBroadcast(context, 0, intent4, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        Intent intent5 = new Intent(context, WidgetProvider.class);
        intent5.setAction("sms.app.messages.app.message.box.message.me.ACTION_POST");
        intent5.putExtra("appWidgetId", widgetId);
        // The template is mutable so each row's fill-in intent can add its own extras before the
        // ACTION_POST broadcast is sent.
        if (i >= 31) {
            remoteViews.setPendingIntentTemplate(R.id.conversations, PendingIntent.getBroadcast(context, 0, intent5, PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_UPDATE_CURRENT));
        } else {
            remoteViews.setPendingIntentTemplate(R.id.conversations, PendingIntent.getBroadcast(context, 0, intent5, PendingIntent.FLAG_UPDATE_CURRENT));
        }
        // Conversations are read synchronously on the calling thread, which the builder's
        // allowMainThreadQueries permits; a null database or DAO leaves the list null.
        SmsDatabase smsDatabase = this.database;
        Migrations smsDao;
        List conversations;
        if (smsDatabase != null && (smsDao = smsDatabase.smsDao()) != null) {
            conversations = ((MessageDao) smsDao).getConversations();
        } else {
            conversations = null;
        }

        // Only a loaded, empty list shows the empty view.
        if (conversations != null && conversations.isEmpty()) {
            remoteViews.setViewVisibility(R.id.conversations, View.GONE);
            remoteViews.setViewVisibility(R.id.premiumView, View.GONE);
            remoteViews.setViewVisibility(R.id.no_cov_view, View.VISIBLE);
        } else {
            // A null list also lands here, so the list view is shown; premiumView is hidden in
            // both branches.
            remoteViews.setViewVisibility(R.id.no_cov_view, View.GONE);
            remoteViews.setViewVisibility(R.id.conversations, View.VISIBLE);
            remoteViews.setViewVisibility(R.id.premiumView, View.GONE);
        }
        // Replaces the widget's entire view set, including every click intent set above.
        appWidgetManager.updateAppWidget(widgetId, remoteViews);

    }
    /**
     * Rebuilds every widget of this provider, recomputing each one's size flag from its current
     * options.
     */
    public final void updateAllWidgets(Context context) {
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(context);
        for (int widgetId : appWidgetManager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class))) {
            updateWidget(context, widgetId, isSmallWidget(appWidgetManager, widgetId), appWidgetManager);
        }
    }

    @Override
    public final void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(newOptions, "newOptions");
        // A resize changes the minimum width, so the size flag is recomputed before the rebuild.
        updateWidget(context, appWidgetId, isSmallWidget(appWidgetManager, appWidgetId), appWidgetManager);
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
    }

    @Override
    public final void onDisabled(Context context) {
        // Runs when the last widget of this provider is removed; the logged event name depends on
        // whether the user is ads-free.
        super.onDisabled(context);
        Intrinsics.checkNotNull(context);
        if (new AppSettings(context).isAdsFree()) {
            AppUtils.logFirebaseEvent(null,"widget_removed__prem_user");
        } else {
            AppUtils.logFirebaseEvent(null,"widget_removed");
        }
    }
    @Override
    public final void onReceive(Context context, Intent intent) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(intent, "intent");

        // A new database object is built on each broadcast and stored before any update path runs,
        // because updateWidget reads this field. Main-thread queries are allowed because those
        // reads happen synchronously inside the receiver. All five migrations are registered.
        RoomDatabase.Builder builder = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb");
        builder.allowMainThreadQueries();
        builder.addMigrations(Migration1To2.INSTANCE, Migration2To3.INSTANCE, sms.app.messages.app.message.box.message.me.dao.Migration3To4.INSTANCE, Migration4To5.INSTANCE, Migration5To6.INSTANCE);
        this.database = (SmsDatabase) builder.build();
        AppWidgetManager instance = AppWidgetManager.getInstance(context);
        int[] appWidgetIds = instance.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));

        // Every widget's list is told to reload before the action is handled; any exception is
        // logged and swallowed so the switch still runs.
        try {
            instance.notifyAppWidgetViewDataChanged(appWidgetIds, R.id.conversations);
        } catch (Exception e) {
            StringHelpers.log("onReceive: ====>", e.getMessage(), "TAG");
        }

        // A null action skips the switch, but the intent still reaches the base provider.
        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case "sms.app.messages.app.message.box.message.me.intent.action.ACTION_NOTIFY_DATASET_CHANGED":
                    updateAllWidgets(context);
                    break;
                case "sms.app.messages.app.message.box.message.me.ACTION_PREMIUM":
                    AppUtils.logFirebaseEvent(null,"widget_applied_click");
                    // The new-task flag is needed to start an activity from a receiver
                    // context; the extra "from" is set to 3.
                    Intent premiumIntent = new Intent(context, FirebaseNotificationActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("from", 3);
                    Intrinsics.checkNotNullExpressionValue(premiumIntent, "putExtra(...)");
                    context.startActivity(premiumIntent);
                    break;
                case "sms.app.messages.app.message.box.message.me.ACTION_POST":
                    AppUtils.logFirebaseEvent(null,"widget_conversation");
                    try {
                        // runBlocking holds the receiver's thread until WidgetOpenCoroutine
                        // finishes with this provider and the clicked row's intent. On
                        // interruption the interrupt flag is restored and handling continues.
                        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new WidgetOpenCoroutine(intent, this, context, null));
                    } catch (InterruptedException e) {
                        Thread.currentThread().interrupt();
                    }
                    break;
                case "sms.app.messages.app.message.box.message.me.ACTION_CONTACT_SCREEN":
                    AppUtils.logFirebaseEvent(null,"widget_plus");
                    Intent intent2 = new Intent(context, ContactActivity.class);
                    intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent2);
                    break;
                case "sms.app.messages.app.message.box.message.me.ACTION_HOME_SCREEN":
                    Intent homeIntent = new Intent(context, HomeActivity.class).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intrinsics.checkNotNullExpressionValue(homeIntent, "setFlags(...)");
                    context.startActivity(homeIntent);
                    break;
            }
        }

        // Every intent, custom or not, goes to the base provider last, after the database field is
        // set.
        super.onReceive(context, intent);
    }

    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appWidgetManager, "appWidgetManager");
        Intrinsics.checkNotNullParameter(appWidgetIds, "appWidgetIds");
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.widget);
        AppUtils.logFirebaseEvent(null,"widget_applied");
        remoteViews.setViewVisibility(R.id.premiumView, View.GONE);
        remoteViews.setViewVisibility(R.id.conversations, View.VISIBLE);
        // Each widget named in the update is rebuilt with its own size flag.
        for (int appWidgetId : appWidgetIds) {
            updateWidget(context, appWidgetId, isSmallWidget(appWidgetManager, appWidgetId), appWidgetManager);
        }
    }

    /** Tells every conversations widget that its list changed, so the rows reload. */
    public final void refreshWidgets(Context context) {
        // Unlike updateAllWidgets, this leaves each widget's views and empty-view choice as they
        // are and only makes the list factories reload their data.
        AppWidgetManager manager = AppWidgetManager.getInstance(context);
        int[] ids = manager.getAppWidgetIds(new ComponentName(context, WidgetProvider.class));
        manager.notifyAppWidgetViewDataChanged(ids, R.id.conversations);
    }
}
