/*
 * Drives the MMS paths end to end under Robolectric. A WAP push to MmsReceiver is expected to
 * start a download through SmsManager. The test then writes a composed retrieve-conf into the file
 * that download names and fires the download's completion intent. The app should then store the
 * message in the MMS store and in Room and post a notification. A third test sends an MMS through
 * MmsSender and uses MmsUpdatedReceiver broadcasts to carry box changes from the MMS store into
 * Room. Storing happens off the test thread, so checks wait on awaitMain conditions before
 * asserting.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import com.google.android.mms.pdu.CharacterSets;
import com.google.android.mms.pdu.EncodedStringValue;
import com.google.android.mms.pdu.PduBody;
import com.google.android.mms.pdu.PduComposer;
import com.google.android.mms.pdu.PduPart;
import com.google.android.mms.pdu.RetrieveConf;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MmsUpdatedReceiver;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import sms.app.messages.app.message.box.message.me.mmsdata.PartData;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class IncomingMmsTest extends StartedAppTest {
    /**
     * The sender of the received MMS, and the recipient of the one sent in the update test.
     */
    private static final String ADDRESS = "+15550303";
    /**
     * The content location carried in the notification; the app's download request must ask for
     * exactly this URL.
     */
    private static final String LOCATION = "http://127.0.0.1:8080/mms/1";

    private Application app;
    private MessageDao dao;

    @Before
    public void setUp() throws Exception {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_MMS,
                Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS);
        // Tests read and seed Room through this DAO, from the same generated component the app
        // uses.
        dao = (MessageDao) AppComponent.smsDaoProvider((AppComponent) ((InjectableApplication) app).generatedComponent()).get();
        clearFileProviderRoots();
    }

    /** An m-notification-ind for a message waiting at LOCATION (the framework's PduComposer does not write this type). */
    private static byte[] notificationInd() {
        ByteArrayOutputStream pdu = new ByteArrayOutputStream();
        byte[] headers = {(byte) 0x8C, (byte) 0x82,            // message type: m-notification-ind
                (byte) 0x98, 'T', '1', 0,                          // transaction id
                (byte) 0x8D, (byte) 0x92,                          // MMS version 1.2
                (byte) 0x8A, (byte) 0x80,                          // message class: personal
                (byte) 0x8E, 0x01, 0x64,                           // message size
                (byte) 0x88, 0x03, (byte) 0x81, 0x01, 0x3C,        // expiry: in 60 s
                (byte) 0x83};                                      // content location
        // LOCATION follows the content-location header as a NUL-terminated string and is the last
        // field of the PDU.
        pdu.write(headers, 0, headers.length);
        byte[] location = (LOCATION + "\0").getBytes();
        pdu.write(location, 0, location.length);
        return pdu.toByteArray();
    }

    /** The retrieved MMS from ADDRESS with one text part, as the MMS centre returns it. */
    private byte[] retrieveConf(String text) throws Exception {
        RetrieveConf conf = new RetrieveConf();
        // "T1" matches the transaction id written into the notification's headers.
        conf.setTransactionId("T1".getBytes());
        conf.setFrom(new EncodedStringValue(ADDRESS));
        // The MMS date field is in seconds, hence the division of the millisecond clock.
        conf.setDate(System.currentTimeMillis() / 1000);
        conf.setContentType("application/vnd.wap.multipart.related".getBytes());
        PduPart part = new PduPart();
        part.setContentType("text/plain".getBytes());
        part.setCharset(CharacterSets.UTF_8);
        part.setContentLocation("text0.txt".getBytes());
        part.setContentId("<text0>".getBytes());
        part.setData(text.getBytes());
        PduBody body = new PduBody();
        body.addPart(part);
        conf.setBody(body);
        // PduComposer serializes the retrieve-conf into the wire bytes an MMS centre would return.
        return new PduComposer(app, conf).make();
    }

    /** The MMS store's inbox row id of the one received message. */
    private long inboxId() {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Mms.Inbox.CONTENT_URI, null, null, null, null)) {
            // Returns -1 unless the inbox holds exactly one row, so a wait on
            // getMmsMessageByContentId(inboxId()) keeps failing until the message is stored.
            return cursor.moveToFirst() && cursor.getCount() == 1 ? cursor.getLong(cursor.getColumnIndexOrThrow("_id")) : -1;
        }
    }

    /** The platform's push of an MMS notification to the app and the download of "Hello MMS" it starts. */
    private void receiveMms() throws Exception {
        // the platform addresses WAP_PUSH_DELIVER to the default SMS app's receiver
        Intent push = new Intent(Telephony.Sms.Intents.WAP_PUSH_DELIVER_ACTION)
                .setClass(app, MmsReceiver.class)
                .setType("application/vnd.wap.mms-message")
                .putExtra("data", notificationInd());
        app.sendBroadcast(push);
        // Idling runs the receiver on the main looper, which must request the download before its
        // parameters are read below.
        shadowOf(Looper.getMainLooper()).idle();

        // Holds the last download request made through the shadow SmsManager; null means the push
        // started no download.
        ShadowSmsManager.DownloadMultimediaMessageParams download =
                shadowOf(app.getSystemService(SmsManager.class)).getLastDownloadedMultimediaMessageParams();
        assertNotNull(download);
        assertEquals(LOCATION, download.getLocationUrl());
        // The completion PendingIntent's saved intent carries file_path, the file the app expects
        // the downloaded PDU in.
        Intent downloaded = shadowOf(download.getDownloadedIntent()).getSavedIntent();
        File file = new File(downloaded.getStringExtra("file_path"));
        // The file is filled before the completion intent is sent, because the app reads it when
        // that intent arrives.
        Files.write(file.toPath(), retrieveConf("Hello MMS"));
        // RESULT_OK reports a successful download to the app's result handler.
        download.getDownloadedIntent().send(app, Activity.RESULT_OK, null);
    }

    // The pushed notification starts the download of its message into a file; the downloaded MMS is
    // stored in the MMS store's inbox with its text part and in Room, and a notification is posted
    @Test
    public void pushedMmsIsDownloadedStoredAndNotified() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // A Room conversation with snippet "earlier" already exists, so this test covers a message
        // for a known thread.
        Conversation known = new Conversation();
        known.setId(threadId);
        known.setSnippet("earlier");
        dao.insertConversation(known);
        receiveMms();

        // Waits until Room holds the message under the inbox row id; while nothing is stored,
        // inboxId is -1 and the lookup stays null.
        awaitMain(() -> dao.getMmsMessageByContentId(inboxId()) != null);
        long id = inboxId();
        try (Cursor parts = app.getContentResolver().query(Uri.parse("content://mms/" + id + "/part"), null, null, null, null)) {
            assertTrue(parts.moveToFirst());
            assertEquals("text/plain", parts.getString(parts.getColumnIndexOrThrow("ct")));
            assertEquals("Hello MMS", parts.getString(parts.getColumnIndexOrThrow("text")));
        }
        Message stored = dao.getMmsMessageByContentId(id);
        assertEquals(ADDRESS, stored.getAddress());
        assertEquals(threadId, stored.getThreadId());
        assertEquals("Hello MMS", stored.getParts().get(0).getText());
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        awaitMain(() -> !shadowOf(notificationManager).getAllNotifications().isEmpty());
        // The notification is posted under the thread id cast to int.
        assertNotNull(shadowOf(notificationManager).getNotification((int) threadId));
    }

    // The first MMS from a sender the app has no conversation with builds that conversation and is notified
    @Test
    public void firstMmsFromANewSenderIsNotified() throws Exception {
        // No conversation is seeded here, unlike the test above.
        receiveMms();

        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        NotificationManager notificationManager = app.getSystemService(NotificationManager.class);
        awaitMain(() -> shadowOf(notificationManager).getNotification((int) threadId) != null);
        Conversation conversation = dao.getConversationById(threadId);
        assertNotNull(conversation);
        // The new conversation takes its snippet from the MMS's text part.
        assertEquals("Hello MMS", conversation.getSnippet());
    }

    // An MMS update broadcast for a sent MMS syncs the MMS store's row into Room, so its move from
    // the outbox to the sent box shows in the app
    @Test
    public void mmsUpdateMovesTheMessagesBox() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // The sent MMS is written to the MMS store's outbox, which is read back next to build its
        // URI.
        new MmsSender(app).sendMms(-1, threadId, Collections.singletonList(ADDRESS),
                Collections.singletonList(new PartData("text0.txt", "text/plain", "Sent MMS".getBytes())), null, null, 8, "compose");
        Uri uri;
        try (Cursor cursor = app.getContentResolver().query(Telephony.Mms.Outbox.CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            // The URI is the MMS content URI plus the outbox row id; its last segment is the id
            // Room keys the message by.
            uri = Uri.withAppendedPath(Telephony.Mms.CONTENT_URI, cursor.getString(cursor.getColumnIndexOrThrow("_id")));
        }
        long id = Long.parseLong(uri.getLastPathSegment());

        // An explicit broadcast to MmsUpdatedReceiver carrying the uri extra stands for the store
        // telling the app that row changed.
        app.sendBroadcast(new Intent(app, MmsUpdatedReceiver.class).putExtra("uri", uri.toString()));
        awaitMain(() -> dao.getMmsMessageByContentId(id) != null);
        // The first sync copies the row into Room while it is still in the outbox.
        assertEquals(Telephony.Mms.MESSAGE_BOX_OUTBOX, dao.getMmsMessageByContentId(id).getBoxId());

        ContentValues sent = new ContentValues();
        sent.put("msg_box", Telephony.Mms.MESSAGE_BOX_SENT);
        // Moving the row to the sent box in the store does not touch Room; only the following
        // broadcast should carry the change over.
        app.getContentResolver().update(uri, sent, null, null);
        app.sendBroadcast(new Intent(app, MmsUpdatedReceiver.class).putExtra("uri", uri.toString()));
        awaitMain(() -> dao.getMmsMessageByContentId(id).getBoxId() == Telephony.Mms.MESSAGE_BOX_SENT);
        // The sync changes the box but keeps the message in its thread.
        assertEquals(threadId, dao.getMmsMessageByContentId(id).getThreadId());
    }
}
