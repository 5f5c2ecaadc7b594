/*
 * Checks the contact picker against contacts and messages seeded into the device's content
 * providers and synced into the app's database. deviceWithContacts seeds four phone rows for three
 * people and one incoming message, then runs the message sync and the contact sync. openedPicker
 * opens the picker on that data and waits for its three rows. awaitList, row and awaitCompose are
 * the shared waits and lookups: they pump the main looper until the list reaches a size, find a
 * row by its visible text, and take the compose intent the picker starts. The last test skips the
 * picker and checks that two contact reads running at the same time leave each other's cursor
 * open.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashMap;
import java.util.HashSet;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.me.actions.ContactHelper;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.contact.activity.ContactActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

@RunWith(RobolectricTestRunner.class)
public class ContactPickerTest extends StartedAppTest {

    /**
     * contact_id is written only for a non-null id; otherwise the column is left for the provider
     * to fill.
     */
    private static void addContact(Application app, String name, String number, Long contactId) {
        ContentValues phone = new ContentValues();
        phone.put("display_name", name);
        phone.put("number", number);
        if (contactId != null) {
            phone.put("contact_id", contactId);
        }
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
    }

    /**
     * Inserts a read inbox message dated 1000. A threadId of 0 omits thread_id and leaves the
     * thread to the provider, while the group test passes its thread so the message lands there.
     */
    private static void receive(Application app, long threadId, String address, String body) {
        ContentValues sms = new ContentValues();
        sms.put("address", address);
        sms.put("body", body);
        sms.put("date", 1000L);
        sms.put("read", 1);
        if (threadId != 0) {
            sms.put("thread_id", threadId);
        }
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, sms);
    }

    /** The device holds Ada, Bob (two numbers) and Cleo, and a message from Ada; the app has synced. */
    static void deviceWithContacts(Application app) throws Exception {
        // Both read permissions are granted before anything reads the providers.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        addContact(app, "Ada", "+15550101", null);
        addContact(app, "Bob", "+15550202", null);
        // A second number under the same name and contact id 2, which the picker shows as one row
        // with two numbers.
        addContact(app, "Bob", "+15550222", 2L);
        addContact(app, "Cleo", "+15550303", null);
        receive(app, 0, "+15550101", "Hello");
        // Messages are synced into the app database first; the contact sync follows through the
        // sync repository.
        AppComponent component = DeviceProviders.syncIntoRoom(app);
        CountDownLatch synced = new CountDownLatch(1);
        // The first lambda counts the latch down when the contact sync completes, and the second
        // receives the synced list and ignores it; both return Unit because they are Kotlin
        // functions.
        AppComponent.createSyncRepository(component).syncContacts(() -> {
            synced.countDown();
            return Unit.INSTANCE;
        }, list -> Unit.INSTANCE);
        // Fails the test if the contact sync has not completed within 20 seconds.
        assertTrue(synced.await(20, TimeUnit.SECONDS));
    }

    /** The picker, opened on such a device, once it lists the three contacts. */
    private static ContactActivity openedPicker(Application app) throws Exception {
        deviceWithContacts(app);
        // Built without an intent, so this is the plain picker rather than forward mode.
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class).setup().get();
        // Three rows from four phone rows, because the two-number contact collapses into one row.
        awaitList(activity, 3);
        return activity;
    }

    /**
     * One pump of main-thread work plus a 10 ms sleep, so background threads get time to post
     * their results.
     */
    private static void idle() throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        Thread.sleep(10);
    }

    static RecyclerView awaitList(ContactActivity activity, int count) throws Exception {
        RecyclerView list = ContactActivity.getBinding(activity).contacts;
        // Up to 500 rounds of idle(), about five seconds of sleeping, then one more idle; the
        // assertEquals fails if the count never matched.
        for (int i = 0; i < 500 && list.getAdapter().getItemCount() != count; i++) {
            idle();
        }
        idle();
        assertEquals(count, list.getAdapter().getItemCount());
        return list;
    }

    /**
     * Searches only attached children, so a row that is not yet bound or is scrolled off is not
     * found and raises AssertionError; the first match wins.
     */
    static View row(RecyclerView list, String name) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (text(list.getChildAt(i)).contains(name)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + name);
    }

    /**
     * Concatenates, depth first, the text of every TextView under the view, each followed by a
     * space, so row() can match a name anywhere in a row.
     */
    private static String text(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString() + " ";
        }
        StringBuilder texts = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts.toString();
    }

    static Intent awaitCompose(ContactActivity activity) throws Exception {
        // peek leaves the intent queued so getNextStartedActivity below can consume it.
        for (int i = 0; i < 500 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle();
        }
        Intent compose = shadowOf(activity).getNextStartedActivity();
        assertNotNull("compose opened", compose);
        // The started intent must target ComposeActivity, not some other screen.
        assertEquals(ComposeActivity.class.getName(), compose.getComponent().getClassName());
        return compose;
    }

    // The picker lists the device's contacts (Bob once, with both numbers) and its "Loading contacts" text goes
    @Test
    public void pickerListsTheDevicesContacts() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContactActivity activity = openedPicker(app);
        RecyclerView list = ContactActivity.getBinding(activity).contacts;
        // The no-data text is hidden once rows are shown.
        assertEquals(View.GONE, ContactActivity.getBinding(activity).tvContactNoData.getVisibility());
        RecyclerView bobsNumbers = row(list, "Bob").findViewById(R.id.rcy_numbers);
        // The two-number row carries its own nested list with one entry per number.
        assertEquals(2, bobsNumbers.getAdapter().getItemCount());
    }

    // Typing in the search field narrows the list to the matching contacts
    @Test
    public void searchNarrowsTheList() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContactActivity activity = openedPicker(app);
        // Lower-case input matches a capitalised name, and only one of the three rows remains.
        ContactActivity.getBinding(activity).search.setText("cle");
        RecyclerView list = awaitList(activity, 1);
        assertNotNull(row(list, "Cleo"));
    }

    // A link whose body holds a bare '%' opens the picker with that body as it is
    @Test
    public void linkBodyWithAPercentSignOpensThePicker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        deviceWithContacts(app);
        // A bare % is not a valid percent escape; the assertion expects the body back exactly as
        // written.
        Intent link = new Intent(app, ContactActivity.class).setData(Uri.parse("sms:?body=50% off"));
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class, link).setup().get();
        assertEquals("50% off", activity.getForwardedMessage());
    }

    // Tapping a contact opens compose on the thread of its number (created when it had none)
    @Test
    public void pickingOneOpensItsThread() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContactActivity activity = openedPicker(app);
        RecyclerView list = ContactActivity.getBinding(activity).contacts;
        row(list, "Ada").performClick();
        Intent compose = awaitCompose(activity);
        // The expected id comes from the same provider, so it matches whatever thread the earlier
        // message was placed in.
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550101"), compose.getLongExtra("threadId", -1));
        assertTrue(activity.isFinishing());

        // A second picker on the same data checks a number with no messages: the id compose
        // receives is positive and equals what getOrCreateThreadId returns for that number.
        ContactActivity again = Robolectric.buildActivity(ContactActivity.class).setup().get();
        row(awaitList(again, 3), "Cleo").performClick();
        long created = awaitCompose(again).getLongExtra("threadId", -1);
        assertTrue(created > 0);
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550303"), created);
    }

    // Forwarding, a recent group conversation picks all its members: compose opens on their thread with the text
    @Test
    public void pickingSeveralStartsAGroupCompose() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        HashSet<String> members = new HashSet<>();
        members.add("+15550404");
        members.add("+15550505");
        // The thread for the two-member set is created first, and the message is put into it so
        // the sync sees a group conversation.
        long group = Telephony.Threads.getOrCreateThreadId(app, members);
        receive(app, group, "+15550404", "Dinner at eight");
        DeviceProviders.syncIntoRoom(app);

        Intent forward = new Intent(app, ContactActivity.class).putExtra("isForward", true).putExtra("messageBody", "Look at this");
        ContactActivity activity = Robolectric.buildActivity(ContactActivity.class, forward).setup().get();
        // With no contacts seeded here, the forward list holds exactly one row, the group
        // conversation.
        RecyclerView list = awaitList(activity, 1);
        list.getChildAt(0).performClick();
        Intent compose = awaitCompose(activity);
        assertEquals(group, compose.getLongExtra("threadId", -1));
        // Only the keys of the chips map are compared, and they must equal the member set.
        assertEquals(members, ((HashMap<?, ?>) compose.getSerializableExtra("chips")).keySet());
        assertEquals("Look at this", compose.getStringExtra("forwardMessage"));
        assertTrue(compose.getBooleanExtra("isForward", false));
    }

    // A long press on a contact with two numbers offers them; "always" on the second makes it the default and opens its thread
    @Test
    public void longPressSelectsANumber() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ContactActivity activity = openedPicker(app);
        AppComponent component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        RecyclerView list = ContactActivity.getBinding(activity).contacts;
        // A long press on the two-number row opens the number dialog instead of compose.
        row(list, "Bob").performLongClick();
        idle();
        assertTrue(activity.getPhoneNumberDialog().isShowing());
        RecyclerView numbers = activity.getPhoneNumberDialog().findViewById(R.id.list);
        // The dialog's list is measured and laid out by hand so its rows exist for row() to find.
        numbers.measure(0, 0);
        numbers.layout(0, 0, 1000, 1000);
        row(numbers, "+15550222").performClick();
        // The positive button confirms the second number, and compose then opens on that number's
        // thread.
        activity.getPhoneNumberDialog().findViewById(R.id.positiveButton).performClick();
        Intent compose = awaitCompose(activity);
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550222"), compose.getLongExtra("threadId", -1));

        Contact bob = null;
        // The default number is saved asynchronously, so the repository is polled up to 200 times
        // at 10 ms until it returns a contact with a default set.
        for (int i = 0; i < 200; i++) {
            bob = AppComponent.createContactRepository(component).findContact("lookup-2");
            if (bob != null && bob.getDefaultNumber() != null) {
                break;
            }
            Thread.sleep(10);
        }
        assertEquals("+15550222", bob.getDefaultNumber().getContactAddress());
    }

    // Two syncs read the contacts at once: the one that finishes first closes only its own cursor
    @Test
    public void concurrentContactSyncsKeepEachOthersCursor() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        addContact(app, "Ada", "+15550101", null);
        AppComponent component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        ContactHelper contacts = AppComponent.contactHelper(component);
        // This cursor is held open while another thread runs the contact grouping.
        Cursor reading = contacts.getCursor();
        Thread other = new Thread(() -> MessageSyncManager.groupContacts(AppComponent.createSyncRepository(component)));
        other.start();
        // join makes the other sync finish completely before the checks.
        other.join();
        assertTrue(!reading.isClosed());
        // Still readable after the other sync ended: one row for the one inserted phone.
        assertEquals(1, reading.getCount());
        // The test opened this cursor, so the test closes it.
        reading.close();
    }
}
