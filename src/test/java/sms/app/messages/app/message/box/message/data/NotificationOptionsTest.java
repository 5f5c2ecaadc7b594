/*
 * Robolectric tests for the buttons on an incoming message's notification, the notification switch
 * on the settings screen, and sending through a chosen default SIM. An SMS reaches the app as a
 * platform broadcast: deliverPdu builds an SMS-DELIVER PDU from ADDRESS, and receive sends it as
 * SMS_RECEIVED once the application's receiver field is set, then waits for the posted
 * notification. Each button's pending broadcast is read back with action() and its extras are
 * compared with the thread id that threadId() looks up for ADDRESS. Button choices are made on
 * NotificationSettingsActivity before the message arrives, so the notification is built with them.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;

import androidx.appcompat.widget.SwitchCompat;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.data_module.receiver.ActionCallReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.MarkReadReceiver;
import sms.app.messages.app.message.box.message.data_module.receiver.RemoteMessagingReceiver;
import sms.app.messages.app.message.box.message.me.MessagesApplication;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.presenter.setting.notification.NotificationSettingsActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

@RunWith(RobolectricTestRunner.class)
public class NotificationOptionsTest extends StartedAppTest {
    /**
     * Sender of every received message and recipient of the compose test; its digits without the
     * plus are what the PDU encodes.
     */
    private static final String ADDRESS = "+15550103";

    /**
     * The Robolectric application, set in setUp and used for broadcasts, system services and the
     * content resolver.
     */
    private Application app;

    @Before
    public void setUp() {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        // Granted up front for every test: reading, receiving and sending SMS, contacts, posting
        // notifications and phone state, so no screen or receiver stops at a permission request.
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.RECEIVE_SMS,
                Manifest.permission.SEND_SMS, Manifest.permission.READ_CONTACTS, Manifest.permission.POST_NOTIFICATIONS,
                Manifest.permission.READ_PHONE_STATE);
    }

    /** A GSM SMS-DELIVER PDU from ADDRESS with a short 7-bit text. */
    private static byte[] deliverPdu(String text) {
        java.io.ByteArrayOutputStream pdu = new java.io.ByteArrayOutputStream();
        pdu.write(0x00);
        pdu.write(0x04);
        // Drops the leading plus; the length byte written next counts digits, 8 for ADDRESS, not
        // bytes.
        String digits = ADDRESS.substring(1);
        pdu.write(digits.length());
        pdu.write(0x91);
        // Digits go in pairs with the second digit in the high nibble, and an odd count pads the
        // last high nibble with 0xF. For "15550103" this writes 0x51, 0x55, 0x10, 0x30.
        for (int i = 0; i < digits.length(); i += 2) {
            int low = digits.charAt(i) - '0';
            int high = i + 1 < digits.length() ? digits.charAt(i + 1) - '0' : 0xF;
            pdu.write(high << 4 | low);
        }
        pdu.write(0x00);
        pdu.write(0x00);
        // A fixed seven-byte timestamp field, the same in every PDU built here.
        byte[] time = {0x42, 0x10, 0x10, 0x21, 0x00, 0x00, 0x00};
        pdu.write(time, 0, time.length);
        // Room for the 7-bit packed text: (length * 7 + 7) / 8 bytes, so "Hello" (35 bits) takes 5
        // bytes and "Call me back" (84 bits) takes 11.
        byte[] packed = new byte[(text.length() * 7 + 7) / 8];
        for (int i = 0; i < text.length(); i++) {
            // Character i starts at bit i * 7; its low bits go into byte bit / 8 shifted left by
            // bit % 8, and the (byte) cast drops what does not fit.
            int bit = i * 7;
            packed[bit / 8] |= (byte) (text.charAt(i) << (bit % 8));
            // At an offset of 2 or more the 7 bits cross into the next byte, so the top bits go
            // there shifted right by 8 - bit % 8. For i = 2, bit 14: byte 1 takes the char shifted
            // left by 6, byte 2 takes it shifted right by 2.
            if (bit % 8 > 1) {
                packed[bit / 8 + 1] |= (byte) (text.charAt(i) >> (8 - bit % 8));
            }
        }
        // The length field is the character count, not the packed byte count; write keeps only the
        // low 8 bits, so a text of 256 or more characters would wrap.
        pdu.write(text.length());
        pdu.write(packed, 0, packed.length);
        return pdu.toByteArray();
    }

    /** Delivers the SMS to the app's receiver, as the platform does, and waits for its notification. */
    private Notification receive(String text) throws Exception {
        // Read by reflection because it is private; polling it until non-null keeps the broadcast
        // from going out before the app has set its SMS receiver.
        Field receiver = MessagesApplication.class.getDeclaredField("smsBroadcastReceiver");
        receiver.setAccessible(true);
        awaitMain(() -> {
            try {
                return receiver.get(app) != null;
            } catch (IllegalAccessException e) {
                // Wrapped so the lambda fits BooleanSupplier, which cannot throw a checked
                // exception.
                throw new AssertionError(e);
            }
        });
        Intent intent = new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
        // The pdus extra is an array of PDUs, one per part; a single one holds the whole short
        // text, and the 3gpp format names the GSM encoding built above.
        intent.putExtra("pdus", new byte[][]{deliverPdu(text)});
        intent.putExtra("format", "3gpp");
        app.sendBroadcast(intent);
        awaitMain(() -> !notifications().isEmpty());
        // Each test here receives one message, so the first posted notification is the one it
        // caused.
        return notifications().get(0);
    }

    private List<Notification> notifications() {
        // Every notification the shadow manager has recorded, in posting order.
        return shadowOf(app.getSystemService(NotificationManager.class)).getAllNotifications();
    }

    /** The broadcast a notification button sends, after checking its title. */
    private static Intent action(Notification notification, int index, String title) {
        // The index is the button's position on the notification; one past the buttons throws
        // ArrayIndexOutOfBoundsException.
        Notification.Action action = notification.actions[index];
        assertEquals(title, action.title.toString());
        PendingIntent pendingIntent = action.actionIntent;
        // Fails unless the button sends a broadcast; the saved intent is what that broadcast would
        // deliver.
        assertTrue(shadowOf(pendingIntent).isBroadcastIntent());
        return shadowOf(pendingIntent).getSavedIntent();
    }

    private long threadId() {
        // Looks up, or creates, the thread id for ADDRESS so the action extras can be compared
        // with it.
        return Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
    }

    // The three buttons picked on the notification settings screen (call, delete, reply) are the
    // incoming message's notification buttons, each sending to its receiver for the thread
    @Test
    public void chosenActionsAreTheNotificationButtons() throws Exception {
        NotificationSettingsActivity settings = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        // The three slots are set before any message arrives; the titles asserted below show the
        // buttons in slot order.
        NotificationSettingsActivity.onOptionSelected(1, settings, 3);
        NotificationSettingsActivity.onOptionSelected(2, settings, 4);
        NotificationSettingsActivity.onOptionSelected(3, settings, 2);

        Notification notification = receive("Call me back");

        assertEquals(3, notification.actions.length);
        Intent call = action(notification, 0, "Call");
        assertEquals(ActionCallReceiver.class.getName(), call.getComponent().getClassName());
        // Spaces are stripped first, as the address extra may carry formatting.
        assertEquals(ADDRESS, call.getStringExtra("address").replace(" ", ""));
        assertEquals(threadId(), call.getLongExtra("threadId", 0L));

        Intent delete = action(notification, 1, "Delete");
        assertEquals(DeleteMessagesReceiver.class.getName(), delete.getComponent().getClassName());
        assertEquals(threadId(), delete.getLongExtra("threadId", 0L));
        // The delete button carries the app database's message id, so the provider's inbox row id
        // is mapped to it through the dao.
        MessageDao dao = (MessageDao) AppComponent.smsDaoProvider((AppComponent) ((InjectableApplication) app).generatedComponent()).get();
        long rowId;
        // One message was received in this test, so the inbox's first row is that message.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Inbox.CONTENT_URI, null, null, null, null)) {
            cursor.moveToFirst();
            rowId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        }
        assertArrayEquals(new long[]{dao.getMessageByContentId(rowId).getId()}, delete.getLongArrayExtra("messageIds"));

        Intent reply = action(notification, 2, "Reply");
        assertEquals(RemoteMessagingReceiver.class.getName(), reply.getComponent().getClassName());
        assertEquals(threadId(), reply.getLongExtra("threadId", 0L));
        // The reply button takes one remote input for the inline answer.
        assertEquals(1, notification.actions[2].getRemoteInputs().length);
    }

    // Notifications off: tapping the switch opens the system settings; coming back with them still
    // off, the switch shows them off again
    @Test
    public void switchShowsNotificationsOffAfterTheSystemSettings() {
        // Disabled before the screen is built, so the switch starts off and a tap starts the
        // system settings screen for a result.
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        NotificationSettingsActivity settings = Robolectric.buildActivity(NotificationSettingsActivity.class).setup().get();
        SwitchCompat notificationsSwitch = settings.findViewById(R.id.pref_notifications);
        notificationsSwitch.performClick();

        Intent systemSettings = shadowOf(settings).getNextStartedActivityForResult().intent;
        // The settings screen returns CANCELED with notifications still disabled; idling lets the
        // result handling run before the switch is read.
        shadowOf(settings).receiveResult(systemSettings, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(notificationsSwitch.isChecked());
    }

    // With nothing chosen the screen's defaults hold: mark read and reply, the third button is none
    @Test
    public void defaultActionsAreMarkReadAndReply() throws Exception {
        Notification notification = receive("Hello");

        // Two buttons, because the default third slot adds no action.
        assertEquals(2, notification.actions.length);
        Intent read = action(notification, 0, "Mark as read");
        assertEquals(MarkReadReceiver.class.getName(), read.getComponent().getClassName());
        assertEquals(threadId(), read.getLongExtra("threadId", 0L));
        assertEquals(RemoteMessagingReceiver.class.getName(), action(notification, 1, "Reply").getComponent().getClassName());
    }

    // With two active SIMs, compose sends through the default SIM chosen in the settings (the second)
    @Test
    public void composeSendsThroughTheDefaultSim() throws Exception {
        // Two active SIMs with subscription ids 1 and 2 in slots 0 and 1.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(1).setSimSlotIndex(0).buildSubscriptionInfo(),
                SubscriptionInfoBuilder.newBuilder().setId(2).setSimSlotIndex(1).buildSubscriptionInfo());
        Intent intent = new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", ADDRESS);
        ComposeActivity activity = Robolectric.buildActivity(ComposeActivity.class, intent).setup().get();
        // Stores subscription id 2 under selected_sim after setup, so this test relies on the send
        // reading the preference when the button is clicked.
        activity.appPrefs.putInt(2, "selected_sim");

        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        binding.searchInput.setText("Via the second SIM");
        binding.sendButton.performClick();

        // Polls the SmsManager of subscription 2 until it records a multipart send.
        awaitMain(() -> shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams() != null);
        assertEquals(ADDRESS, shadowOf(SmsManager.getSmsManagerForSubscriptionId(2)).getLastSentMultipartTextMessageParams().getDestinationAddress());
        // Subscription 1's manager records nothing, so the message did not go out twice.
        assertNull(shadowOf(SmsManager.getSmsManagerForSubscriptionId(1)).getLastSentMultipartTextMessageParams());
    }
}
