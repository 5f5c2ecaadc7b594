/*
 * Opens the quick-reply screen for a thread that has one received SMS, then works its controls:
 * send, call, mark read and delete. Each control is checked against SmsManager, the SMS store,
 * Room and the activity's state. openReplyScreen does all the setup: SMS and phone permissions,
 * one active SIM, the SMS role, a received message synced into Room, and the screen opened by
 * thread id. It also sets the app and threadId fields, so every test calls it first. Popup items
 * are reached through the screen's private popupWindow field. Asynchronous results are polled with
 * awaitMain.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.role.RoleManager;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class QuickReplyTest extends StartedAppTest {
    /**
     * Used both as the sender of the received message and as the reply's destination.
     */
    private static final String ADDRESS = "+15550101";
    /**
     * The single active subscription. The send test reads the SmsManager for this id and expects
     * the stored reply to carry it.
     */
    private static final int SUB_ID = 1;

    /**
     * Walks the tree depth-first and collects the text of every TextView, including subclasses
     * such as EditText and Button. Views that are neither a TextView nor a ViewGroup add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    private Application app;
    /**
     * Set by openReplyScreen, so it is valid only after a test has called it.
     */
    private long threadId;

    /** A received message in the device's store, synced, and the quick-reply screen opened for its thread. */
    private MessagesReplyActivity openReplyScreen() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceProviders.register();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE);
        // One subscription with id 1 in slot 0 becomes the only active SIM the screen can send on.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SUB_ID).setSimSlotIndex(0).buildSubscriptionInfo());
        // Holding the SMS role makes the app the device's SMS app for this test.
        shadowOf(app.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_SMS);

        DeviceProviders.receive(app, ADDRESS, "Are we still on for lunch?", 1000L);
        // Returns the thread id for the address, creating it if needed; the intent below names the
        // screen's thread with it.
        threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
        // Syncs the received message into Room before the screen opens.
        DeviceProviders.syncIntoRoom(app);

        // opened for the thread as the notification's intents name it (extra "threadId")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        Intent intent = new Intent(app, MessagesReplyActivity.class).putExtra("threadId", threadId);
        MessagesReplyActivity activity = Robolectric.buildActivity(MessagesReplyActivity.class, intent).setup().get();
        // The message list is read through every polling pass below.
        View list = activity.findViewById(R.id.messages);
        List<String> texts = new ArrayList<>();
        // The list is cleared on each pass, so texts collected in an earlier pass cannot satisfy
        // the check.
        awaitMain(() -> {
            texts.clear();
            collectTexts(list, texts);
            return texts.contains("Are we still on for lunch?");
        });
        return activity;
    }

    /** A view of the screen's popup menu (call, delete, open conversation), as its menu button shows it. */
    private static View popupItem(MessagesReplyActivity activity, int id) throws Exception {
        // popupWindow is private, so it is read by reflection; setAccessible lets the get calls
        // below work.
        Field popup = MessagesReplyActivity.class.getDeclaredField("popupWindow");
        popup.setAccessible(true);
        // The field is null until the screen sets it up, so the lookup waits for it.
        awaitMain(() -> {
            try {
                return popup.get(activity) != null;
            } catch (IllegalAccessException e) {
                // BooleanSupplier cannot throw a checked exception, so the access error is
                // rethrown as a test failure.
                throw new AssertionError(e);
            }
        });
        return ((PopupWindow) popup.get(activity)).getContentView().findViewById(id);
    }

    // The quick-reply screen opened for a thread shows its received message; the typed reply goes
    // to SmsManager on the active SIM at once and is stored in the SMS store and in Room
    @Test
    public void quickReplyShowsTheMessageAndSendsTheReply() throws Exception {
        MessagesReplyActivity activity = openReplyScreen();
        // SmsManager has one shadow per subscription. The reply has to go through the one for
        // SUB_ID, or this shadow records nothing.
        ShadowSmsManager smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUB_ID));

        ((EditText) activity.findViewById(R.id.message)).setText("Yes, at noon");
        activity.findViewById(R.id.send).performClick();

        awaitMain(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        ShadowSmsManager.TextMultipartParams sent = smsManager.getLastSentMultipartTextMessageParams();
        assertEquals(ADDRESS, sent.getDestinationAddress());
        assertEquals(Collections.singletonList("Yes, at noon"), sent.getParts());
        // Sending also closes the screen.
        assertTrue(activity.isFinishing());

        long id;
        // Exactly one row is expected in the outbox. Its _id is then used to look up Room's copy
        // of the same message.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.Outbox.CONTENT_URI, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals(ADDRESS, cursor.getString(cursor.getColumnIndexOrThrow("address")));
            assertEquals("Yes, at noon", cursor.getString(cursor.getColumnIndexOrThrow("body")));
            assertEquals(threadId, cursor.getLong(cursor.getColumnIndexOrThrow("thread_id")));
            id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        }
        Message stored = activity.getSmsRepository().getMessage(id);
        assertNotNull(stored);
        assertEquals("Yes, at noon", stored.getBody());
        assertEquals(threadId, stored.getThreadId());
        // The stored reply has to keep the subscription it was sent on.
        assertEquals(SUB_ID, stored.getSubId());
    }

    // The menu's call dials the thread's number with the call permission; without it the screen asks for it
    @Test
    public void callDialsTheThreadOrAsksForThePermission() throws Exception {
        MessagesReplyActivity activity = openReplyScreen();
        popupItem(activity, R.id.menuCall).performClick();
        awaitMain(() -> shadowOf(app).peekNextStartedActivity() != null);
        Intent started = shadowOf(app).getNextStartedActivity();
        // The call intent may come wrapped in a chooser; in that case the real intent is unwrapped
        // from EXTRA_INTENT.
        Intent call = Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + ADDRESS, call.getDataString());

        // Once the permission is taken away, the same menu item has to ask for it instead of
        // dialing.
        shadowOf(app).denyPermissions(Manifest.permission.CALL_PHONE);
        popupItem(activity, R.id.menuCall).performClick();
        awaitMain(() -> shadowOf(activity).getLastRequestedPermission() != null);
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
    }

    // Mark read marks the thread read in Room and closes the screen
    @Test
    public void markReadMarksTheThreadReadAndCloses() throws Exception {
        MessagesReplyActivity activity = openReplyScreen();
        // Mark read is an options-menu item, not one of the popup's items.
        shadowOf(activity).clickMenuItem(R.id.read);
        awaitMain(activity::isFinishing);
        // The read state is polled, because the screen may finish before the update reaches Room.
        awaitMain(() -> !activity.getConversationRepository().findConversation(threadId).getUnread());
    }

    // Delete removes the thread's messages from the SMS store and Room and closes the screen
    @Test
    public void deleteRemovesTheThreadsMessagesAndCloses() throws Exception {
        MessagesReplyActivity activity = openReplyScreen();
        popupItem(activity, R.id.menuDelete).performClick();
        awaitMain(activity::isFinishing);
        // The received message was the only SMS in the store, so an empty store shows that the
        // thread's messages were removed.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertEquals(0, cursor.getCount());
        }
        assertEquals(null, activity.getSmsRepository().getMessageById(threadId));
    }
}
