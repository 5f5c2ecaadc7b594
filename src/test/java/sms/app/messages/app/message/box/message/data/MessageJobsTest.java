/*
 * Drives the app's message jobs end to end under Robolectric, going through the device's Telephony
 * providers and the app's own injected DAO. Each job is started the way the platform or a screen
 * would start it: a broadcast to a receiver, a view-model call, a direct sender call or a blocking
 * coroutine. Each test then checks the rows left behind in the device store and in the app's
 * table. setUp registers the device providers, grants the SMS permissions and takes the DAO from
 * the application's component before any test runs. Helpers seed an SMS into both stores, count
 * SMS rows and read MMS boxes. Asynchronous jobs are checked with awaitMain polling, so an
 * assertion is retried until it holds.
 */
package sms.app.messages.app.message.box.message.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.PendingIntent;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;

import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.function.BooleanSupplier;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.SmsSentReceiver;
import sms.app.messages.app.message.box.message.me.StartedAppTest;
import sms.app.messages.app.message.box.message.me.aiChatBot.activity.AiChatBotActivity;
import sms.app.messages.app.message.box.message.me.aiChatBot.coroutines.BotSendTask;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.mms.MmsSender;
import sms.app.messages.app.message.box.message.me.mmsdata.PartData;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.viewmodel.ComposeMessageViewModel;
import sms.app.messages.app.message.box.message.me.result.Success;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

/** The message jobs the platform or a screen starts: notification reply, sent result, resend, MMS hand-over, bot reply. */
@RunWith(RobolectricTestRunner.class)
public class MessageJobsTest extends StartedAppTest {
    /**
     * Every test stores and sends to this one address, so all of a test's rows share a single
     * thread.
     */
    private static final String ADDRESS = "+15550100";
    private Application app;
    private AppComponent component;
    /**
     * Comes from the app's component rather than a separate test database, so the tests read the
     * rows the jobs themselves wrote.
     */
    private MessageDao dao;

    @Before
    public void start() {
        app = RuntimeEnvironment.getApplication();
        // Runs first, so the Telephony content URIs used below resolve for every test.
        DeviceProviders.register();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS);
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        // The DAO is resolved through the application's generated component, which makes its
        // queries go through the app's own wiring.
        dao = (MessageDao) AppComponent.smsDaoProvider(component).get();
    }

    private int smsRows(String selection, String... args) {
        // The try-with-resources block closes the cursor. A null selection counts every SMS row,
        // which is how the resend test checks that the store is empty.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, selection, args, null)) {
            return cursor.getCount();
        }
    }

    /** An SMS in the device store and the same message in the app's table. */
    private Message storedSms(long threadId, int type) {
        ContentValues values = new ContentValues();
        values.put("address", ADDRESS);
        values.put("body", "draft text");
        values.put("type", type);
        values.put("thread_id", threadId);
        // The device store assigns the row id, and the id comes back as the last path segment of
        // the returned URI.
        Uri uri = app.getContentResolver().insert(Telephony.Sms.CONTENT_URI, values);
        Message message = new Message();
        message.setThreadId(threadId);
        // Using the device row's id as the content id links the app's row to the device row. The
        // sent-result and resend jobs depend on that link.
        message.setContentId(Long.parseLong(uri.getLastPathSegment()));
        message.setType("sms");
        // The box id is set to the same Telephony type as the device row, so both stores start in
        // the same state.
        message.setBoxId(type);
        message.setAddress(ADDRESS);
        message.setBody("draft text");
        message.setDate(1000);
        dao.insertMessage(message);
        return message;
    }

    // A reply typed into a message notification is sent to the thread's recipient and stored
    @Test
    public void notificationReplyIsStoredAsOutgoingSms() throws Exception {
        // Returns the device thread for the address; the conversation row below uses that id so
        // the receiver can find it.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        Conversation conversation = new Conversation();
        conversation.setId(threadId);
        // The recipient carries the address, and the existing comment above the test says the
        // reply goes to the thread's recipient.
        conversation.getRecipients().add(new Recipient(1, ADDRESS, null, 0));
        dao.insertConversation(conversation);
        Intent reply = new Intent(app, RemoteMessagingReceiver.class).putExtra("threadId", threadId);
        Bundle typed = new Bundle();
        typed.putCharSequence("body", "on my way");
        // The typed text is stored under the key "body", the same RemoteInput key a notification
        // reply action would deliver.
        RemoteInput.addResultsToIntent(new RemoteInput[]{new RemoteInput.Builder("body").build()}, reply, typed);

        // The broadcast is handled asynchronously, so the checks below poll instead of asserting
        // once.
        app.sendBroadcast(reply);

        // Both stores are awaited separately: first one device row with the exact body and
        // address, then one row for the thread in the app's table.
        awaitMain(() -> smsRows("body = ? AND address = ?", "on my way", ADDRESS) == 1);
        awaitMain(() -> dao.getMessagesByThreadId(threadId).size() == 1);
    }

    // The sent result of an outgoing part marks the message sent in the device store and the app's table
    @Test
    public void sentResultMarksTheMessageSent() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // The message starts in the outbox, type 4, which is the state it has before its sent
        // result arrives.
        Message message = storedSms(threadId, Telephony.Sms.MESSAGE_TYPE_OUTBOX);
        // The extras name the message by content id, thread and device URI, plus its address and
        // the "compose" origin.
        Intent sent = new Intent(app, SmsSentReceiver.class)
                .putExtra("id", message.getContentId())
                .putExtra("threadId", threadId)
                .putExtra("msg_uri", ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, message.getContentId()).toString())
                .putExtra("msgAddress", ADDRESS)
                .putExtra("messageFrom", "compose");

        // The ordered broadcast starts with the result code Activity.RESULT_OK, which is the code
        // a successful send reports to the receiver.
        app.sendOrderedBroadcast(sent, null, null, null, Activity.RESULT_OK, null, null);

        // Type 2 is Telephony's sent type, so the device row has to move from outbox (4) to sent
        // (2).
        awaitMain(() -> smsRows("type = 2") == 1);
        // The app's row has to get the same box value, 2, as the device row.
        awaitMain(() -> ((Message) dao.getMessagesByThreadId(threadId).get(0)).getBoxId() == 2);
    }

    // Rescheduling a failed message takes it out of the device store and the app's table, then calls back
    @Test
    public void resendRemovesTheOldMessageAndCallsBack() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // The message starts in Telephony's failed type, 5, the state a message is rescheduled
        // from.
        Message message = storedSms(threadId, Telephony.Sms.MESSAGE_TYPE_FAILED);
        ComposeMessageViewModel viewModel = AppComponent.getComposeViewModelProvider(component).get();
        AtomicBoolean calledBack = new AtomicBoolean();

        // The callback returns kotlin.Unit because the view model takes a Kotlin function. The
        // test only records that the callback was called.
        viewModel.rescheduleMessage(message.getContentId(), 5000, message, () -> {
            calledBack.set(true);
            return kotlin.Unit.INSTANCE;
        });

        // The callback is awaited first. The two counts below are then asserted directly, without
        // polling.
        awaitMain(calledBack::get);
        // The seeded row was the only SMS in the store, so a count of zero shows that it was
        // removed.
        assertEquals(0, smsRows(null));
        assertEquals(0, dao.getMessagesByThreadId(threadId).size());
    }

    // An MMS goes to the system as its PDU file shared through the app's FileProvider
    @Test
    public void mmsIsHandedOverThroughTheFileProvider() {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);

        new MmsSender(app).sendMms(-1, threadId, Collections.singletonList(ADDRESS),
                Collections.singletonList(new PartData("text", "text/plain", "hello".getBytes())), null, null, 5, "compose");

        // Robolectric's SmsManager shadow records the arguments of the last multimedia send,
        // including the content URI the PDU was handed over with.
        Uri pdu = shadowOf(app.getSystemService(SmsManager.class)).getLastSentMultimediaMessageParams().getContentUri();
        // The URI's authority has to be the package name followed by ".provider".
        assertEquals(app.getPackageName() + ".provider", pdu.getAuthority());
    }

    // Two MMS sent one after the other: the first one's failed result marks the first message failed, not the second
    @Test
    public void mmsSendResultMarksItsOwnMessage() throws Exception {
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        MmsSender sender = new MmsSender(app);
        sender.sendMms(-1, threadId, Collections.singletonList(ADDRESS),
                Collections.singletonList(new PartData("text", "text/plain", "first".getBytes())), null, null, 5, "compose");
        // The first send's sent intent is captured now, because the second send replaces the
        // recorded "last" arguments.
        PendingIntent firstSent = shadowOf(app.getSystemService(SmsManager.class)).getLastSentMultimediaMessageParams().getSentIntent();
        sender.sendMms(-1, threadId, Collections.singletonList(ADDRESS),
                Collections.singletonList(new PartData("text", "text/plain", "second".getBytes())), null, null, 6, "compose");

        // Firing only the first intent, with MMS_ERROR_UNSPECIFIED as its result code, reports a
        // failure for that send alone.
        firstSent.send(app, SmsManager.MMS_ERROR_UNSPECIFIED, null);

        // In Telephony's MMS boxes, 5 is failed and 4 is outbox. So "5,4" means the first message
        // failed and the second is still waiting.
        awaitMain(() -> mmsBoxes().equals("5,4"));
    }

    /** The MMS store's message boxes, oldest message first. */
    private String mmsBoxes() {
        StringBuilder boxes = new StringBuilder();
        // Sorting by _id keeps the boxes in insertion order, so the first send's box is listed
        // first.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Mms.CONTENT_URI, null, null, null, "_id")) {
            while (cursor.moveToNext()) {
                // A comma is put in front of every box except the first, so two rows give "5,4"
                // and no rows give an empty string.
                boxes.append(boxes.length() == 0 ? "" : ",").append(cursor.getInt(cursor.getColumnIndexOrThrow("msg_box")));
            }
        }
        return boxes.toString();
    }

    // A bot answer that came back without success is stored on the newest chat row
    @Test
    public void unsuccessfulBotAnswerIsStoredOnTheNewestChatRow() throws Exception {
        // The row comes after the screen is up: the screen's chat rows (MaterialCardView) do not inflate
        // under the app's AppCompat theme.
        AiChatBotActivity activity = Robolectric.buildActivity(AiChatBotActivity.class).setup().get();
        // This row is the question the answer should attach to.
        dao.insertBot(new AiChatBot(1, null, "question", false, null, false, false, new ArrayList<>(), -1, 0, null, 0L, new ArrayList<>()));
        // The answer carries the text "try again later" in its response field, which is what the
        // assertion reads back.
        AiChatBot answer = new AiChatBot(0, false, null, false, "try again later", false, false, new ArrayList<>(), -1, 0, null, 0L, new ArrayList<>());

        // runBlocking keeps the test thread waiting until the task has finished, so the row can be
        // read straight away without polling.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, new BotSendTask(activity, answer, new Success(answer), null));

        // getAiChats(0) is expected to return the question row first, now with the answer's
        // response stored on it.
        AiChatBot row = (AiChatBot) dao.getAiChats(0).get(0);
        assertEquals("try again later", row.getResponse());
    }
}
