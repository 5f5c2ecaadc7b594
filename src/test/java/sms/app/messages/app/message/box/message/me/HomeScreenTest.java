package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends StartedAppTest {

    // With SMS access the first launch's sync brings the store's conversations to the home list; a tap opens one
    @Test
    public void homeListsSmsConversationsAndOpensTheTappedOne() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // One message from +15550101, then one from +15550202 with an earlier time, so +15550101
        // lists first.
        AppPreference preferences = deviceWith(app, "See you at noon");
        DeviceProviders.receive(app, "+15550202", "Parcel delivered", 1765530000000L);

        // The synced-done flag is unset, so this launch runs the first sync.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // The first launch syncs the SMS store on a background coroutine: each conversation shows on the
        // main looper as it is saved, and the sync's end marks it done (the list is tappable then)
        for (int i = 0; i < 200 && (text(list).indexOf("Parcel delivered") < 0 || text(list).indexOf("See you at noon") < 0
                || !preferences.getBoolean("messages_synced_done", false)); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            layout(list);
        }
        assertTrue(preferences.getBoolean("messages_synced_done", false));
        // Titles show the address as the phone formats it (+1 555-0101)
        String shown = text(list).toString().replaceAll("[ ()-]", "");
        assertTrue(shown, shown.contains("+15550101\n") && shown.contains("Seeyouatnoon"));
        assertTrue(shown, shown.contains("+15550202\n") && shown.contains("Parceldelivered"));

        // The newest conversation heads the list; tapping it opens that thread of the SMS store
        View row = list.getChildAt(0);
        assertTrue(text(row).toString(), text(row).indexOf("See you at noon") >= 0);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(ComposeActivity.class.getName(), started.getComponent().getClassName());
        // The extra carries the SMS store's thread id, the one Telephony gives for that address.
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550101"), started.getLongExtra("threadId", -1));
    }

    // Home opened again after the first sync lists the conversations that Room holds
    @Test
    public void homeOpenedAfterTheFirstSyncListsRoomsConversations() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreference preferences = deviceWith(app, "See you at noon");
        // Room is filled and the done flag set before launch, so the list must come from Room
        // without a first sync.
        DeviceProviders.syncIntoRoom(app);
        preferences.putBoolean("messages_synced_done", true);

        HomeActivity activity = openHomeShowing("See you at noon");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        assertTrue(text(list).toString(), text(list).indexOf("See you at noon") >= 0);
        activity.finish();
    }

    // A conversation whose last message is a code shows "Copy code" on its row; a tap puts the code on the clipboard
    @Test
    public void codeRowCopiesTheCode() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppPreference preferences = deviceWith(app, "Your code is 482913");
        // The DAO reaches the same Room database that syncIntoRoom filled.
        MessageDao dao = (MessageDao) AppComponent.smsDaoProvider(DeviceProviders.syncIntoRoom(app)).get();
        preferences.putBoolean("messages_synced_done", true);
        Conversation conversation = dao.getConversationById(Telephony.Threads.getOrCreateThreadId(app, "+15550101"));
        // The Copy code label follows this category, not the body alone; it is written back before
        // home opens.
        conversation.setMessageCatType(2);
        dao.insertConversation(conversation);

        HomeActivity activity = openHomeShowing("Copy code");
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        TextView label = list.getChildAt(0).findViewById(R.id.labelFour);
        assertEquals(View.VISIBLE, label.getVisibility());
        assertEquals("Copy code", label.getText().toString());
        label.performClick();
        // Only the digits reach the clipboard, not the whole body.
        assertEquals("482913", app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText().toString());
        activity.finish();
    }

    /** SMS access, the language chosen, and one message from +15550101 in the device's SMS store. */
    private static AppPreference deviceWith(Application app, String body) {
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS);
        AppPreference preferences = new AppPreference(app);
        preferences.putBoolean("splash_lang_checked", true);
        DeviceProviders.register();
        DeviceProviders.receive(app, "+15550101", body, 1765540000000L);
        return preferences;
    }

    /** Opens home and lets it load until its list shows the text (ten seconds at most). */
    private static HomeActivity openHomeShowing(String shown) throws InterruptedException {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // At most 200 × 50 ms; returns even when the text never shows, leaving the caller's
        // assertion to fail.
        for (int i = 0; i < 200 && text(list).indexOf(shown) < 0; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            layout(list);
        }
        return activity;
    }

    /**
     * Every TextView's text in the tree, depth first, each followed by a newline.
     */
    private static StringBuilder text(View view) {
        StringBuilder text = new StringBuilder();
        collect(view, text);
        return text;
    }

    private static void collect(View view, StringBuilder text) {
        if (view instanceof TextView) text.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), text);
        }
    }
}
