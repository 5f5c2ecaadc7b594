/*
 * Drives the compose screen under Robolectric and checks what one send leaves behind: the call
 * into the shadowed SmsManager, the row in the platform SMS store, the Room copy read through the
 * activity's repository, and, with a send delay set, the scheduled alarm. setUp grants the
 * permissions, installs a single active subscription and keeps the shadow of that subscription's
 * SmsManager, so each test can read the last multipart send. Each test opens the screen with
 * openCompose, sends with send, then polls with awaitMain, because the send completes after the
 * click returns.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import java.util.Collections;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.SendDelaySmsReceiver;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class SendMessageTest extends StartedAppTest {
    private static final String ADDRESS = "+15550101";
    /**
     * Id of the only active subscription; the SmsManager shadow the tests read belongs to this id.
     */
    private static final int SUB_ID = 1;

    private Application app;
    private ShadowSmsManager smsManager;

    @Before
    public void setUp() {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // One SIM in slot 0 with id SUB_ID; sendWithoutActiveSimIsMarkedFailed replaces this list
        // with an empty one.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SUB_ID).setSimSlotIndex(0).buildSubscriptionInfo());
        // Taken after the subscription exists, so the shadow is the manager for SUB_ID rather than
        // the default one.
        smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUB_ID));
    }

    private ComposeActivity openCompose() {
        // The extra carries the recipient of the new conversation; setup() takes the activity
        // through create, start and resume before it is returned.
        Intent intent = new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", ADDRESS);
        return Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
    }

    /** Types the text on the compose screen and taps send. */
    private static void send(ComposeActivity activity, String text) {
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        binding.searchInput.setText(text);
        binding.sendButton.performClick();
    }

    private int smsType() {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // Returns -1 on an empty store, which matches none of the Telephony.Sms message types,
            // so a poll on smsType keeps waiting until the row is written.
            return cursor.moveToFirst() ? cursor.getInt(cursor.getColumnIndexOrThrow("type")) : -1;
        }
    }

    /** The one row of the SMS store: its address and body, and its id. */
    private long smsRowId(String body) {
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // Fails unless the store holds exactly the message this test sent, so a duplicate row
            // from a second send also fails here.
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(ADDRESS, cursor.getString(cursor.getColumnIndexOrThrow("address")));
            assertEquals(body, cursor.getString(cursor.getColumnIndexOrThrow("body")));
            return cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        }
    }

    // The send button hands the text to SmsManager for the typed number; the message is in the SMS
    // store's outbox and in Room under the same id, and the screen lists it
    @Test
    public void sendButtonHandsTheTextToSmsManagerAndStoresIt() throws Exception {
        ComposeActivity activity = openCompose();
        send(activity, "Hello there");

        // The send happens after performClick returns, so the test waits for the shadow to record
        // it before reading the parameters.
        awaitMain(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent = smsManager.getLastSentMultipartTextMessageParams();
        assertEquals(ADDRESS, sent.getDestinationAddress());
        // A short body still goes through the multipart call, as a single part.
        assertEquals(Collections.singletonList("Hello there"), sent.getParts());

        long id = smsRowId("Hello there");
        assertEquals(Telephony.Sms.MESSAGE_TYPE_OUTBOX, smsType());
        // The Room copy is looked up by the SMS store's _id, which ties the two records; its
        // thread id must equal the one the platform gives for ADDRESS.
        Message stored = activity.smsRepository.getMessageByContentId(id);
        assertNotNull(stored);
        assertEquals(ADDRESS, stored.getAddress());
        assertEquals("Hello there", stored.getBody());
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, ADDRESS), stored.getThreadId());

        // The list fills after the stored message is observed, so the test polls until the adapter
        // exists and holds exactly this one message.
        awaitMain(() -> ComposeActivity.access$getMessagesAdapter(activity) != null
                && ComposeActivity.access$getMessagesAdapter(activity).getItemCount() == 1);
    }

    // A text longer than one SMS goes in one multipart send, split into parts with a sent report each
    @Test
    public void longTextIsSentAsPartsInOneMultipartSend() throws Exception {
        // Forty words "word0 " to "word39 ": ten of 5 letters and thirty of 6, plus 39 spaces
        // after trim, make 269 characters, over the 160 of one GSM 7-bit SMS and within two
        // 153-character concatenated parts.
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 40; i++) {
            text.append("word").append(i).append(' ');
        }
        String body = text.toString().trim();
        send(openCompose(), body);

        awaitMain(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent = smsManager.getLastSentMultipartTextMessageParams();
        // Two parts, as 269 characters need; joining them with nothing between gives the body
        // back, so the split neither adds nor drops a character.
        assertEquals(2, sent.getParts().size());
        assertEquals(body, String.join("", sent.getParts()));
        // One sent intent per part, so each part reports on its own.
        assertEquals(2, sent.getSentIntents().size());
    }

    // With no active SIM nothing is sent: the stored message is marked failed in the SMS store and in Room
    @Test
    public void sendWithoutActiveSimIsMarkedFailed() throws Exception {
        // Called with no arguments, this leaves no active subscription.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos();
        ComposeActivity activity = openCompose();
        send(activity, "No signal");

        // smsType is -1 until the row exists and then must reach the failed type; the Room row is
        // polled separately because it is updated on its own.
        awaitMain(() -> smsType() == Telephony.Sms.MESSAGE_TYPE_FAILED);
        long id = smsRowId("No signal");
        awaitMain(() -> activity.smsRepository.getMessageByContentId(id).getBoxId() == Telephony.Sms.MESSAGE_TYPE_FAILED);
        assertNull(smsManager.getLastSentMultipartTextMessageParams());
        // Neither the SUB_ID manager nor the default one recorded a send, so the app did not fall
        // back to the default SIM.
        assertNull(shadowOf(app.getSystemService(SmsManager.class)).getLastSentMultipartTextMessageParams());
    }

    // With a send delay set, the message is stored dated at the end of the delay and an alarm for
    // that time will send it; nothing is sent yet
    @Test
    public void delayedSendSchedulesAnAlarmInsteadOfSending() throws Exception {
        ComposeActivity activity = openCompose();
        // The value comes before the key; with the setting at 1 the test expects the message dated
        // at least 3000 ms after the time read just before the send.
        activity.appPrefs.putInt(1, "sendDelay");
        long before = System.currentTimeMillis();
        send(activity, "Later");

        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        awaitMain(() -> alarms.peekNextScheduledAlarm() != null);
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        long id = smsRowId("Later");
        // The alarm's PendingIntent must target SendDelaySmsReceiver and carry, as its id extra,
        // the SMS store _id of the waiting message.
        Intent intent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(SendDelaySmsReceiver.class.getName(), intent.getComponent().getClassName());
        assertEquals(id, intent.getLongExtra("id", 0));
        Message stored = activity.smsRepository.getMessageByContentId(id);
        // The alarm fires at exactly the date stored on the message.
        assertEquals(stored.getDate(), alarm.triggerAtTime);
        assertTrue(stored.getDate() >= before + 3000);
        // Nothing reaches SmsManager before the alarm fires.
        assertNull(smsManager.getLastSentMultipartTextMessageParams());
    }
}
