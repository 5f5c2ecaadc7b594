/*
 * Checks, under Robolectric, that blocking a conversation takes it out of the Room conversation
 * list and puts it in BlockingActivity's list, that unblocking from that screen's dialog brings it
 * back, and that the "drop" preference decides whether an SMS from the spammer's number is stored.
 * setUp registers DeviceProviders, inserts one inbox SMS for each of two numbers through the
 * content resolver, then runs the sync repository and blocks on a latch until its completion
 * callback fires, so each test starts with two synced conversations. The tests reach view models
 * and the database through AppComponent's generated accessors. They idle the main looper in
 * bounded loops while asynchronous work settles.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HexFormat;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.block.activity.BlockingActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class BlockingTest extends StartedAppTest {

    /**
     * Set in setUp before each test; the application is also the injection root that the component
     * below is read from.
     */
    private Application app;
    private AppComponent component;
    private MessageDao dao;

    // Inbox SMS rows of the two threads, stored in Room by the program's sync
    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        // Registered before the inserts below, which go through the content resolver to the SMS
        // store.
        DeviceProviders.register();
        for (String address : new String[]{"+15550101", "+15550303"}) {
            ContentValues values = new ContentValues();
            values.put("address", address);
            values.put("body", "Hello from " + address);
            // Both seeded rows carry the same date; the tests tell them apart only by address.
            values.put("date", 1000);
            app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
        }
        // The same component instance supplies the database, the sync repository and the view
        // models, so they all see one Room database.
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        dao = ((SmsDatabase) AppComponent.smsDatabaseProvider(component).get()).messageDao();
        // Count of one: only the completion callback counts down, and the per-conversation
        // callback does nothing but return Unit.INSTANCE, which Kotlin function types require when
        // called from Java.
        CountDownLatch done = new CountDownLatch(1);
        AppComponent.createSyncRepository(component).syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // await returns false after 20 seconds without the callback, and the assertion then fails
        // with the "sync finished" message instead of the tests running against an unsynced
        // database.
        assertTrue("sync finished", done.await(20, TimeUnit.SECONDS));
    }

    /**
     * Counts inbox rows whose body matches exactly, so 0 means the SMS was not written to the SMS
     * store and 1 means it was written once.
     */
    private int received(String body) {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, "body = ?", new String[]{body}, null)) {
            return cursor.getCount();
        }
    }

    /**
     * Reduces a conversation list to its ids in the same order, so assertions compare thread ids
     * rather than object equality; any element that is not a Conversation throws
     * ClassCastException.
     */
    private static List<Long> ids(List<?> conversations) {
        List<Long> ids = new ArrayList<>();
        for (Object conversation : conversations) {
            ids.add(((Conversation) conversation).getId());
        }
        return ids;
    }

    // A conversation blocked from its info screen (ConversationInfoViewModel's repository) leaves
    // the listed conversations and shows in the blocking screen; unblocking it there (the dialog's
    // unblock button) brings it back
    @Test
    public void blockedConversationMovesToTheBlockingScreenAndBackOnUnblock() throws Exception {
        // Both addresses already have threads from setUp, so these calls return the existing ids
        // rather than new ones.
        long spammer = Telephony.Threads.getOrCreateThreadId(app, "+15550303");
        long friend = Telephony.Threads.getOrCreateThreadId(app, "+15550101");
        // Precondition: both seeded threads are listed before anything is blocked.
        assertEquals(2, dao.getConversationList().size());

        AppComponent.getConversationInfoViewModelProvider(component).get().getRepository()
                .setConversationsState(Collections.singletonList(spammer), true);

        // After blocking, only the friend's thread remains in the main list and only the spammer's
        // is in the spam list.
        assertEquals(Collections.singletonList(friend), ids(dao.getConversationList()));
        assertEquals(Collections.singletonList(spammer), ids(dao.getSpamConversations()));

        BlockingActivity activity = Robolectric.buildActivity(BlockingActivity.class).setup().get();
        // Up to 500 rounds of idling plus 10 ms sleep, about 5 seconds, ending as soon as the
        // activity's list fills; if it never fills, the next assertion fails.
        for (int i = 0; i < 500 && activity.conversationList.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(Collections.singletonList(spammer), ids(activity.conversationList));

        // A copy of the list is passed, so later changes to the activity's own list do not alter
        // the argument; the call opens the dialog whose positive button is clicked next.
        BlockingActivity.handleSelectedConversations(activity, new ArrayList<>(activity.conversationList));
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Same bounded wait as above, this time until the unblocked conversation leaves the
        // activity's list.
        for (int i = 0; i < 500 && !activity.conversationList.isEmpty(); i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        // Unblocking is checked in three places: the screen's list, the spam query and the main
        // list, which again holds both threads.
        assertTrue(activity.conversationList.isEmpty());
        assertEquals(0, dao.getSpamConversations().size());
        assertEquals(2, dao.getConversationList().size());
    }

    // With the "drop" setting on, an SMS from a blocked conversation's number is dropped: it is
    // stored neither in the SMS store nor in Room; with it off, the same SMS is stored
    @Test
    public void smsFromBlockedNumberIsDroppedWhenDropIsOn() throws Exception {
        long spammer = Telephony.Threads.getOrCreateThreadId(app, "+15550303");
        // Prepares the spammer's thread through the home view model; the assertions below expect
        // its SMS to be dropped while "drop" is on.
        AppComponent.getHomeViewModelProvider(component).get().unblockConversations(new ArrayList<>(Collections.singletonList(spammer)), false);
        // Written before the first broadcast, and set back to false before the second one so the
        // same PDU can show the stored case.
        component.createAppPreference().putBoolean("drop", true);
        awaitApplicationInit();

        // SMS-DELIVER from +15550303, GSM 7-bit "Buy now"
        byte[] pdu = HexFormat.of().parseHex("000408915155303000004210102100000007C27A1EE47EDF01");
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus extra is an array of raw PDUs and format "3gpp" names their encoding, as
        // SmsMessage.createFromPdu expects for a GSM deliver PDU.
        intent.putExtra("pdus", new byte[][]{pdu});
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        // A fixed 100 rounds, about one second, with no early exit, because the expected result is
        // that nothing appears.
        for (int i = 0; i < 100; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }

        assertEquals(0, received("Buy now"));
        // Room holds no message rows, and the spammer's snippet still shows the body seeded in
        // setUp.
        assertEquals(0, dao.getAllMessages().size());
        assertEquals("Hello from +15550303", dao.getConversationById(spammer).getSnippet());

        component.createAppPreference().putBoolean("drop", false);
        // The same intent is sent again; only the preference differs from the first broadcast.
        app.sendBroadcast(intent);
        // Exits once the row appears; the assertion after it also fails if it was written more
        // than once.
        for (int i = 0; i < 500 && received("Buy now") == 0; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(1, received("Buy now"));
    }
}
