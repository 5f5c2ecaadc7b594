/*
 * Tests the home-screen widget. The first test fills the stub providers with a contact and two
 * SMS, syncs them into Room, places a widget and sends the app's dataset-changed refresh. It then
 * checks the list and its click template, reads the rows from WidgetService's factory, and
 * delivers a filled-in tap to WidgetProvider, which must open ComposeActivity for that
 * conversation's thread. The second test places a widget with nothing synced and expects only the
 * empty view.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ContentValues;
import android.content.Intent;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.widget.RemoteViewsService;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetProvider;
import sms.app.messages.app.message.box.message.me.presenter.setting.widget.WidgetService;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.widget2.WidgetViewsFactory;

@RunWith(RobolectricTestRunner.class)
public class WidgetTest extends StartedAppTest {

    /**
     * Unlike DeviceProviders.receive, this inserts the message as already read (read = 1).
     */
    private static void receive(Application app, String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    // The widget lists the synced conversations, newest first; a tap on a row opens its conversation
    @Test
    public void widgetListsSyncedConversationsAndATapOpensTheConversation() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // READ_CONTACTS lets the sync use the contact's name as the conversation title.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        ContentValues phone = new ContentValues();
        phone.put("display_name", "Ada");
        phone.put("number", "+15550101");
        // The contact's number matches the first message's address, so that row shows "Ada"
        // instead of the number.
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        // Date 2000 is later than 1000, so this conversation is the first row.
        receive(app, "+15550101", "See you at noon", 2000);
        receive(app, "+15550202", "Another thread", 1000);
        // The thread id comes from the stub providers for the same address, and the tap must carry
        // exactly this id.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "+15550101");

        // Waits for both the conversation and the message sync, so Room holds the two
        // conversations before the widget reads them.
        AppComponent component = DeviceProviders.syncIntoRoom(app);

        // A widget placed on the home screen, then the refresh the app sends after a change
        AppWidgetManager manager = AppWidgetManager.getInstance(app);
        // createWidget inflates the widget layout and runs the provider's update for the new id.
        int widgetId = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget);
        AppComponent.createNotifyDatasetChangedSender(component).notifyDatasetChanged();
        // Idling runs the update that the refresh posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();

        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals(View.VISIBLE, widget.findViewById(R.id.conversations).getVisibility());
        assertEquals(View.GONE, widget.findViewById(R.id.no_cov_view).getVisibility());
        // The list's click template is read from the view's tag as a PendingIntent, and its saved
        // intent is the template itself.
        Intent template = shadowOf((PendingIntent) widget.findViewById(R.id.conversations).getTag()).getSavedIntent();
        assertEquals("sms.app.messages.app.message.box.message.me.ACTION_POST", template.getAction());
        assertEquals(WidgetProvider.class.getName(), template.getComponent().getClassName());

        // The list's rows, from the widget's service
        WidgetService service = Robolectric.setupService(WidgetService.class);
        // The widget id extra tells the service which widget's rows to build.
        RemoteViewsService.RemoteViewsFactory rows = service.onGetViewFactory(new Intent(app, WidgetService.class).putExtra("appWidgetId", widgetId));
        // The factory loads its rows in onDataSetChanged, so getCount is 0 before this call.
        rows.onDataSetChanged();
        assertEquals(2, rows.getCount());
        // apply inflates the row's RemoteViews into a real View, whose text can then be read.
        View first = rows.getViewAt(0).apply(app, null);
        assertEquals("Ada", ((TextView) first.findViewById(R.id.widget_item_title)).getText().toString());
        assertEquals("See you at noon", ((TextView) first.findViewById(R.id.widget_item_snippet)).getText().toString());
        View second = rows.getViewAt(1).apply(app, null);
        assertEquals("Another thread", ((TextView) second.findViewById(R.id.widget_item_snippet)).getText().toString());

        // A tap sends the template filled in with the row's conversation
        Intent tap = new Intent(template);
        // fillIn with flags 0 only fills fields the template leaves unset, here adding the row's
        // item id as EXTRA_ITEM.
        tap.fillIn(new Intent().putExtra(WidgetViewsFactory.EXTRA_ITEM, rows.getItemId(0)), 0);
        // The intent is handed straight to the widget's provider, as the launcher would deliver
        // the tap.
        shadowOf(manager).getAppWidgetProviderFor(widgetId).onReceive(app, tap);
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(ComposeActivity.class.getName(), opened.getComponent().getClassName());
        // The provider turns the row's item id into the "threadId" extra, which must equal the
        // provider's thread for that address.
        assertEquals(threadId, opened.getLongExtra("threadId", 0));
    }

    // With no conversation stored the widget shows its empty view instead of the list
    @Test
    public void widgetWithoutConversationsShowsTheEmptyView() {
        // No providers are registered and no sync runs here, so the widget has no conversation to
        // list.
        AppWidgetManager manager = AppWidgetManager.getInstance(RuntimeEnvironment.getApplication());
        int widgetId = shadowOf(manager).createWidget(WidgetProvider.class, R.layout.widget);

        View widget = shadowOf(manager).getViewFor(widgetId);
        assertEquals(View.GONE, widget.findViewById(R.id.conversations).getVisibility());
        assertEquals(View.VISIBLE, widget.findViewById(R.id.no_cov_view).getVisibility());
    }
}
