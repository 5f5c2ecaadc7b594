/*
 * Covers SMS reception. PDUs built by DeviceProviders.deliverPdu are broadcast as SMS_RECEIVED to
 * the receiver the application registers, and the tests check what lands in the SMS store, in Room
 * and in the notification manager. receive first waits, reading MessagesApplication's
 * smsBroadcastReceiver field by reflection, until that receiver exists, because a broadcast sent
 * before it is set may reach no receiver. The tests cover storage and notification, quick reply,
 * the notification's message history, multipart joining, blocked senders, the one-time-code copy
 * action and the thread open on screen.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ClipboardManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;

import androidx.core.app.NotificationCompat;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class IncomingSmsTest extends StartedAppTest {
    private static final String ADDRESS = "+15550102";

    private Application app;
    private MessageDao dao;

    @Before
    public void setUp() {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS);
        dao = (MessageDao) AppComponent.smsDaoProvider((AppComponent) ((InjectableApplication) app).generatedComponent()).get();
    }

    /**
     * Single-part messages pass ref 0, count 1, seq 1; the multipart test gives both parts the
     * same ref and count with seq 1 and 2.
     */
    private static byte[] deliverPdu(String text, int ref, int count, int seq) {
        return DeviceProviders.deliverPdu(ADDRESS, text, ref, count, seq);
    }

    /** Broadcasts SMS_RECEIVED with the PDUs to the receiver the app's background init registers. */
    private void receive(byte[]... pdus) throws Exception {
        // The field is private, so it is made accessible; IllegalAccessException is rethrown as
        // AssertionError because the wait condition cannot throw checked exceptions.
        Field receiver = MessagesApplication.class.getDeclaredField("smsBroadcastReceiver");
        receiver.setAccessible(true);
        awaitMain(() -> {
            try {
                return receiver.get(app) != null;
            } catch (IllegalAccessException e) {
                throw new AssertionError(e);
            }
        });
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // All PDUs travel in one intent, so the parts of a multipart message arrive together.
        intent.putExtra("pdus", pdus);
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
    }

    /** The SMS store's inbox row id of the one received message, after checking its address, body and unread state. */
    private long inboxRow(String body) {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)) {
            // Exactly one inbox row is required, so an extra or missing write fails here; read
            // must be 0, meaning unread.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(ADDRESS, cursor.getString(cursor.getColumnIndexOrThrow("address")));
            assertEquals(body, cursor.getString(cursor.getColumnIndexOrThrow("body")));
            assertEquals(0, cursor.getInt(cursor.getColumnIndexOrThrow("read")));
            return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        }
    }

    private List<Notification> notifications() {
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    // A received SMS is stored unread in the SMS store's inbox and in Room, its new conversation is
    // saved, and a notification shows the sender and the text
    @Test
    public void receivedSmsIsStoredAndNotified() throws Exception {
        receive(deliverPdu("Hello from afar", 0, 1, 1));

        // The notification is the awaited signal; the assertions below then check the stored rows.
        awaitMain(() -> !notifications().isEmpty());
        long id = inboxRow("Hello from afar");
        Message stored = dao.getMessageByContentId(id);
        assertNotNull(stored);
        assertEquals(ADDRESS, stored.getAddress());
        assertEquals("Hello from afar", stored.getBody());
        // Room keeps the message unread as well, and the new conversation is marked unread.
        assertFalse(stored.getRead());
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        assertEquals(threadId, stored.getThreadId());
        Conversation conversation = dao.getConversationById(threadId);
        assertNotNull(conversation);
        assertEquals("Hello from afar", conversation.getSnippet());
        assertTrue(conversation.getUnread());

        Notification notification = notifications().get(0);
        assertEquals("Hello from afar", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // Spaces are stripped because the title may show the number formatted, while ADDRESS has
        // none.
        assertEquals(ADDRESS, notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString().replace(" ", ""));
    }

    // With quick reply on (and the overlay permission it asks for), a received SMS also opens the
    // reply screen for its thread; with it off, nothing is opened
    @Test
    public void receivedSmsOpensQuickReplyWhenItIsOn() throws Exception {
        // Overlay permission is granted first, since quick reply asks for it.
        ShadowSettings.setCanDrawOverlays(true);
        new AppPreference(app).putBoolean("notification_quick_reply", true);
        receive(deliverPdu("Call me back", 0, 1, 1));

        awaitMain(() -> !notifications().isEmpty());
        // getNextStartedActivity removes the intent it returns, so the later null check sees only
        // activities started after this point.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(MessagesReplyActivity.class.getName(), opened.getComponent().getClassName());
        // The reply screen is opened for the sender's thread via the threadId extra.
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, ADDRESS), opened.getLongExtra("threadId", 0));

        new AppPreference(app).putBoolean("notification_quick_reply", false);
        // Cancelling all notifications makes the next wait hold only once the second message is
        // notified.
        app.getSystemService(NotificationManager.class).cancelAll();
        receive(deliverPdu("Second one", 0, 1, 1));
        awaitMain(() -> !notifications().isEmpty());
        // With quick reply off, the second message starts no activity.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }

    // A thread's notification shows its sender as a person, with the message already shown and the new one
    @Test
    public void notificationShowsTheSenderWithTheLastMessages() throws Exception {
        receive(deliverPdu("First one", 0, 1, 1));
        awaitMain(() -> !notifications().isEmpty());
        receive(deliverPdu("Second one", 0, 1, 1));
        // The same notification is updated in place, so the wait is on its MessagingStyle holding
        // both messages, not just on a notification existing.
        awaitMain(() -> NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notifications().get(0)).getMessages().size() == 2);

        Notification notification = notifications().get(0);
        List<NotificationCompat.MessagingStyle.Message> messages =
                NotificationCompat.MessagingStyle.extractMessagingStyleFromNotification(notification).getMessages();
        assertEquals("First one", messages.get(0).getText().toString());
        assertEquals("Second one", messages.get(1).getText().toString());
        String title = notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString();
        // The newest message's person is named as the notification title, which is the sender's
        // number.
        assertEquals(title, messages.get(1).getPerson().getName().toString());
        assertEquals(ADDRESS, title.replace(" ", ""));
    }

    // The parts of a long message are joined in order into one stored message and one notification
    @Test
    public void multipartMessageIsJoined() throws Exception {
        // Two parts with the same ref and count 2 are sent in one broadcast and must be joined in
        // seq order.
        receive(deliverPdu("First part, ", 7, 2, 1), deliverPdu("second part.", 7, 2, 2));

        awaitMain(() -> !notifications().isEmpty());
        long id = inboxRow("First part, second part.");
        assertEquals("First part, second part.", dao.getMessageByContentId(id).getBody());
        assertEquals("First part, second part.", notifications().get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }

    // A message from a blocked conversation is stored and the conversation updated, but nothing is notified
    @Test
    public void blockedSenderIsStoredWithoutNotification() throws Exception {
        // Seeds a blocked Room conversation for the sender's thread before anything arrives.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        Conversation blocked = new Conversation();
        blocked.setId(threadId);
        blocked.setBlocked(true);
        blocked.setSnippet("earlier");
        dao.insertConversation(blocked);

        receive(deliverPdu("Buy now", 0, 1, 1));

        // No notification is expected, so the wait is on the snippet changing from "earlier" to
        // the new body.
        awaitMain(() -> "Buy now".equals(dao.getConversationById(threadId).getSnippet()));
        long id = inboxRow("Buy now");
        assertEquals("Buy now", dao.getMessageByContentId(id).getBody());
        // Idles about half a second more so a late notification would show up before the emptiness
        // check.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertTrue(notifications().isEmpty());
    }

    // A message with a one-time code offers a copy button on its notification; the button puts the
    // code on the clipboard and takes the notification away
    @Test
    public void otpNotificationCopiesTheCode() throws Exception {
        receive(deliverPdu("Your code is 482913", 0, 1, 1));

        // Waits until the last action is titled "Copy code", which is the one sent below.
        awaitMain(() -> !notifications().isEmpty() && notifications().get(0).actions != null
                && notifications().get(0).actions[notifications().get(0).actions.length - 1].title.toString().equals("Copy code"));
        Notification.Action[] actions = notifications().get(0).actions;
        // Firing the action's PendingIntent is expected to copy the code and cancel the
        // notification.
        actions[actions.length - 1].actionIntent.send();

        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        awaitMain(() -> clipboard.hasPrimaryClip());
        // Only the digits go on the clipboard, not the whole body.
        assertEquals("482913", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        awaitMain(() -> notifications().isEmpty());
    }

    // A message for the thread that is open on screen is stored read in the SMS store's inbox
    @Test
    public void messageForTheOpenThreadIsStoredRead() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // The thread is set active before the SMS arrives, as if the conversation were open on
        // screen.
        AppComponent.getActiveConversationManagerProvider((AppComponent) ((InjectableApplication) app).generatedComponent())
                .get().setActiveThread(threadId);

        receive(deliverPdu("Seen at once", 0, 1, 1));

        // Waits until the inbox holds exactly one row; no notification is awaited in this test.
        awaitMain(() -> {
            try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)) {
                return cursor.getCount() == 1;
            }
        });
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("Seen at once", cursor.getString(cursor.getColumnIndexOrThrow("body")));
            // read = 1: a message for the active thread is stored as read, unlike the unread rows
            // in the other tests.
            assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("read")));
        }
    }
}
