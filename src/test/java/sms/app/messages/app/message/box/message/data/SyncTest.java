/*
 * Exercises the program's sync of the device SMS and MMS stores into Room, checked through
 * MessageDao. Each test writes rows into the device content providers with receive or
 * receivePhoto, runs one sync entry point on the repository the component creates, then waits:
 * sync, launchSync and runAfterSync call back when done. The message sync started by handleEvent
 * has no callback, so awaitMessageCount polls the DAO; categories are set later on the main looper
 * and a background scope, so assertCategory idles the looper while it polls. stored() returns the
 * conversations keyed by their first recipient's address.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import kotlin.Unit;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.sync.MessageSyncManager;

@RunWith(RobolectricTestRunner.class)
public class SyncTest extends StartedAppTest {
    private Application app;
    private AppComponent component;
    private MessageDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // READ_SMS for the message stores and READ_CONTACTS for matching recipients to contacts.
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        // The component comes from the running application, so the DAO reads the same database the
        // sync writes.
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        dao = ((SmsDatabase) AppComponent.smsDatabaseProvider(component).get()).messageDao();
    }

    /**
     * read is 1 for read and 0 for unread; the unread counts the tests expect follow from it.
     */
    private void receive(String address, String body, long date, int read) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", read);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    // An MMS dated 5 s with a caption and a photo
    private void receivePhoto(String address) {
        // The thread for the address must exist first, because the MMS row is tied to it by
        // thread_id.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, address);
        ContentValues pdu = new ContentValues();
        pdu.put("thread_id", threadId);
        pdu.put("msg_box", 1);
        pdu.put("m_type", 132);
        // MMS dates are in seconds, so the synced 5000 is this value in milliseconds.
        pdu.put("date", 5);
        // The new row's id is the last path segment of its URI and addresses its part and addr
        // rows.
        String id = app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, pdu).getLastPathSegment();
        ContentValues text = new ContentValues();
        text.put("ct", "text/plain");
        text.put("text", "look");
        // Text part first, image part second; the tests expect the sync to keep this order and to
        // name the snippet after the last part.
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), text);
        ContentValues image = new ContentValues();
        image.put("ct", "image/jpeg");
        // The image part has a content type but no data; only its type is checked.
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), image);
        ContentValues addr = new ContentValues();
        addr.put("address", address);
        addr.put("type", 137);
        // The sender's address, by which stored() finds the conversation.
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), addr);
    }

    // Runs the program's sync and waits for its completion callback
    private void sync() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // Each Kotlin callback must return Unit.INSTANCE; the per-conversation one does nothing,
        // and the completion one counts the latch down.
        AppComponent.createSyncRepository(component).syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // The 20 s bound makes a sync that never calls back fail the test instead of hanging it.
        assertTrue("sync finished", done.await(20, TimeUnit.SECONDS));
    }

    private Map<String, Conversation> stored() {
        Map<String, Conversation> byAddress = new HashMap<>();
        for (Object item : dao.getAllConversations()) {
            Conversation conversation = (Conversation) item;
            // Keyed by the first recipient only; two conversations with the same first address
            // would keep the later one.
            byAddress.put(conversation.getRecipients().get(0).getAddress(), conversation);
        }
        return byAddress;
    }

    // The category is set after the sync, once the snippet's language is known (main looper, then
    // the background scope)
    private void assertCategory(int expected, String address) throws InterruptedException {
        // Each round idles the main looper and sleeps 10 ms for the background scope; after at
        // most 500 rounds the final assertion reports the address.
        for (int i = 0; i < 500 && stored().get(address).getMessageCatType() != expected; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(address, expected, stored().get(address).getMessageCatType());
    }

    // The message sync runs on the background scope with no callback
    private void awaitMessageCount(int expected) throws InterruptedException {
        // Up to 500 sleeps of 10 ms, about 5 s, before the count is asserted.
        for (int i = 0; i < 500 && dao.getAllMessages().size() != expected; i++) {
            Thread.sleep(10);
        }
        assertEquals(expected, dao.getAllMessages().size());
    }

    @Test
    public void syncStoresConversationsWithSnippetUnreadCountAndOtpCategory() throws Exception {
        // Three messages in one thread with read flags 1, 0 and 0, so the expected unread count is
        // 2 and the snippet is the one dated 3000.
        receive("+15550101", "See you at noon", 1000, 1);
        receive("+15550101", "Running late", 2000, 0);
        receive("+15550101", "Ten minutes", 3000, 0);
        // Dated between the friend's messages but from its own sender, so it forms a second
        // conversation.
        receive("VERIFY", "Your verification code is 482913", 1500, 0);

        sync();

        Map<String, Conversation> conversations = stored();
        assertEquals(2, conversations.size());
        Conversation friend = conversations.get("+15550101");
        assertEquals("Ten minutes", friend.getSnippet());
        assertEquals(3, friend.getMessageCount());
        assertEquals(2, friend.getUnReadMessageCount());
        Conversation otp = conversations.get("VERIFY");
        assertEquals("Your verification code is 482913", otp.getSnippet());
        assertEquals(1, otp.getUnReadMessageCount());
        // Category 2 for the message carrying only a code.
        assertCategory(2, "VERIFY");
    }

    // An amount on an account is a transaction even with a code in it; a sender named like
    // "AD-SHOPNW" is category 3
    @Test
    public void transactionWinsOverCodeAndCodedSendersAreCategoryThree() throws Exception {
        receive("BANK", "INR 2,500 debited from your Bank Account XX1234. OTP 9876", 1000, 1);
        receive("AD-SHOPNW", "Big discounts this weekend only", 2000, 1);

        sync();

        assertCategory(1, "BANK");
        assertCategory(3, "AD-SHOPNW");
    }

    // A recipient is matched to the contact holding its number; other recipients get none
    @Test
    public void recipientsAreMatchedToContactsByNumber() throws Exception {
        // A phone row with no contact id, so the match can come only from the number.
        ContentValues phone = new ContentValues();
        phone.put("display_name", "Ada");
        phone.put("number", "+15550101");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        receive("+15550101", "Hello", 1000, 1);
        receive("+15550202", "Hi", 2000, 1);

        sync();

        assertEquals("Ada", stored().get("+15550101").getRecipients().get(0).getContact().getName());
        // No contact holds +15550202, so getContact() must be null, not an empty contact.
        assertNull(stored().get("+15550202").getRecipients().get(0).getContact());
    }

    // Grouping the device's phone rows gives one contact per lookup key that already holds all its
    // numbers, spaces removed, when it is returned to the sync that stores and matches it
    @Test
    public void groupedContactsHoldAllTheirNumbersWhenReturned() {
        // Two rows for contact_id 2, the first with spaces; grouping must give one contact holding
        // "+15550202" and "+15550222".
        for (String number : new String[]{"+1 555 0202", "+15550222"}) {
            ContentValues phone = new ContentValues();
            phone.put("display_name", "Bob");
            phone.put("number", number);
            phone.put("contact_id", 2L);
            app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);
        }

        // Called straight on the repository, without running a sync.
        List<?> contacts = MessageSyncManager.groupContacts(AppComponent.createSyncRepository(component));

        assertEquals(1, contacts.size());
        Set<String> numbers = new HashSet<>();
        for (PhoneNumber number : ((Contact) contacts.get(0)).getNumbers()) {
            numbers.add(number.getContactAddress());
        }
        // Compared as sets, so the order of the numbers is not checked.
        assertEquals(new HashSet<>(Arrays.asList("+15550202", "+15550222")), numbers);
    }

    // The contacts sync after it (runAfterSync) gives a stored conversation a contact added later
    @Test
    public void contactsSyncNamesTheRecipientsOfStoredConversations() throws Exception {
        receive("+15550101", "Hello", 1000, 1);
        // The first sync stores the conversation with no contact, since none exists yet.
        sync();
        ContentValues phone = new ContentValues();
        phone.put("display_name", "Ada");
        phone.put("number", "+15550101");
        app.getContentResolver().insert(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, phone);

        CountDownLatch done = new CountDownLatch(1);
        AppComponent.createSyncRepository(component).runAfterSync(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // the conversations are updated on the main scope
        for (int i = 0; i < 500 && done.getCount() > 0; i++) {
            // Each round idles the main looper so the main-scope update and the callback can run.
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A latch at zero means runAfterSync reported completion within the rounds.
        assertEquals(0, done.getCount());

        assertEquals("Ada", stored().get("+15550101").getRecipients().get(0).getContact().getName());
    }

    // The message sync the home starts (handleEvent) stores new messages and drops those the
    // device no longer has
    @Test
    public void messageSyncStoresNewMessagesAndDropsDeletedOnes() throws Exception {
        receive("+15550101", "Hello", 1000, 1);
        receive("+15550101", "Bye", 2000, 1);
        sync();
        MessageSyncManager syncRepository = AppComponent.createSyncRepository(component);

        // The event argument 28 is passed as it stands; the count is polled because this sync has
        // no callback.
        syncRepository.handleEvent(new ClickEventDispatcher(28));
        awaitMessageCount(2);

        // Deleted from the device store only; the next message sync must drop the Room copy too.
        app.getContentResolver().delete(Telephony.Sms.CONTENT_URI, "body = ?", new String[]{"Hello"});
        syncRepository.handleEvent(new ClickEventDispatcher(28));
        awaitMessageCount(1);
        // Of the two messages, only "Bye" remains.
        assertEquals("Bye", ((Message) dao.getAllMessages().get(0)).getBody());
    }

    // The message sync stores an MMS with its parts
    @Test
    public void messageSyncStoresMmsWithParts() throws Exception {
        receivePhoto("+15550707");

        // The MMS is stored by the message sync alone, with no conversation sync first.
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        awaitMessageCount(1);

        Message mms = (Message) dao.getAllMessages().get(0);
        assertTrue(mms.isMms());
        // The 5 written in seconds, now in milliseconds.
        assertEquals(5000, mms.getDate());
        assertEquals(2, mms.getParts().size());
        // Parts come back in insertion order: text, then image.
        assertEquals("look", mms.getParts().get(0).getText());
        assertEquals("image/jpeg", mms.getParts().get(1).getType());
    }

    // The sync after a restore (launchSync) stores what changed on the device for a stored message
    @Test
    public void launchSyncUpdatesStoredMessages() throws Exception {
        receive("+15550101", "Hello", 1000, 0);
        MessageSyncManager syncRepository = AppComponent.createSyncRepository(component);
        syncRepository.handleEvent(new ClickEventDispatcher(28));
        awaitMessageCount(1);
        ContentValues read = new ContentValues();
        read.put("read", 1);
        // A null selection marks every SMS row read; the stored copy still says unread until
        // launchSync runs.
        app.getContentResolver().update(Telephony.Sms.CONTENT_URI, read, null, null);

        CountDownLatch done = new CountDownLatch(1);
        syncRepository.launchSync(() -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // launchSync calls back when done, so it is awaited like sync.
        assertTrue("sync finished", done.await(20, TimeUnit.SECONDS));

        assertEquals(1, dao.getAllMessages().size());
        // The count stays 1: the stored message is updated, not added again.
        assertTrue(((Message) dao.getAllMessages().get(0)).getRead());
    }

    // An MMS has no body: the snippet is read from the thread's latest message, by the kind of
    // its last part
    @Test
    public void mmsThreadSnippetNamesItsLastPart() throws Exception {
        receivePhoto("+15550707");

        sync();

        Conversation conversation = stored().get("+15550707");
        // The last part is image/jpeg, so the snippet is "Photo"; the conversation date is the
        // MMS's 5 s in milliseconds.
        assertEquals("Photo", conversation.getSnippet());
        assertEquals(Long.valueOf(5000), Long.valueOf(conversation.getDate()));
    }

    // A resync keeps what the user set on a stored conversation (archived, pinned, name) and takes
    // the thread's newest message
    @Test
    public void resyncKeepsUserStateAndTakesTheNewestMessage() throws Exception {
        receive("+15550101", "First", 1000, 1);
        sync();
        long id = stored().get("+15550101").getId();
        // Archived and pinned are set straight in Room; the device store has no such fields, so
        // only the stored row can carry them through the resync.
        dao.updateArchivedByIds(Collections.singletonList(id), true);
        dao.updatePinnedByIds(Collections.singletonList(id), true);

        receive("+15550101", "Second", 2000, 0);
        sync();

        Conversation conversation = stored().get("+15550101");
        assertEquals("Second", conversation.getSnippet());
        // "First" was read and "Second" unread, so the count is 1 and the snippet is the newer
        // "Second".
        assertEquals(1, conversation.getUnReadMessageCount());
        assertTrue(conversation.getArchived());
        assertTrue(conversation.getPinned());
    }
}
