/*
 * Robolectric tests that drive ComposeActivity against the app's dependency graph and Room
 * database. Messages are put into the telephony provider directly and brought into Room by a
 * conversation-only sync or by DeviceProviders.syncIntoRoom, then the screen is opened with extras
 * such as threadId, chips, query or addressForNewConv. Loading, sending and database writes finish
 * asynchronously, so most checks poll with await, which idles the main looper between short
 * sleeps. Sends are read from the shadow SmsManager of the single subscription set up in setUp,
 * and provider rows are queried to see what was stored.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.DatePickerDialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.SubscriptionManager;
import android.view.View;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowSubscriptionManager.SubscriptionInfoBuilder;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.adapter.MessagesAdapter;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.gallery.activity.MMSMediaActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;
import sms.app.messages.app.message.box.message.me.preview.ImageViewHolder;
import sms.app.messages.app.message.box.message.me.preview.MediaPagerAdapter;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.viewbinding.ConversationSettingsBinding;

/** The compose screen run through its own loading, recipient, unblock, schedule and selection parts. */
@RunWith(RobolectricTestRunner.class)
public class ComposeScreenTest extends StartedAppTest {
    private static final String ADA = "+15550101";
    private static final String BEN = "+15550202";
    /**
     * The one active subscription; sends are checked on its SmsManager alone, so a send through
     * any other id would not be seen.
     */
    private static final int SUB_ID = 1;

    private Application app;
    private AppComponent component;
    /**
     * Room's message dao, read to check what the screen stored, marked, starred or blocked.
     */
    private MessageDao dao;
    private ShadowSmsManager smsManager;

    @Before
    public void setUp() {
        DeviceProviders.register();
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.SEND_SMS, Manifest.permission.READ_SMS,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_CONTACTS);
        // A single active SIM, whose SmsManager shadow is captured next.
        shadowOf(app.getSystemService(SubscriptionManager.class)).setActiveSubscriptionInfos(
                SubscriptionInfoBuilder.newBuilder().setId(SUB_ID).setSimSlotIndex(0).buildSubscriptionInfo());
        smsManager = shadowOf(SmsManager.getSmsManagerForSubscriptionId(SUB_ID));
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        // The dao comes from the database instance in the generated component, the same one the
        // screen uses through injection.
        dao = ((SmsDatabase) AppComponent.smsDatabaseProvider(component).get()).messageDao();
    }

    private void receive(String address, String body, long date) {
        // Writes an inbox row straight into the provider with read set to 1, bypassing the app's
        // receiver, so Room holds nothing of it until a sync.
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("read", 1);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    /** Only the conversation sync, as the home screen's first launch runs it: Room has no messages yet. */
    private void syncConversations() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        // The per-conversation callback does nothing and the completion callback releases the
        // latch; both return Unit because the repository takes Kotlin functions.
        AppComponent.createSyncRepository(component).syncConversations(false, conversation -> Unit.INSTANCE, () -> {
            done.countDown();
            return Unit.INSTANCE;
        });
        // Fails the test if the sync has not finished within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
    }

    private static void await(BooleanSupplier condition) throws InterruptedException {
        // Up to 1000 rounds of idling the main looper and sleeping 10 ms, about 10 seconds plus
        // idle time; the loop stops as soon as the condition holds.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // Checked once more, so a condition that never held fails here.
        assertTrue(condition.getAsBoolean());
    }

    private ActivityController<ComposeActivity> open(Intent intent) {
        // setup() takes the activity through create, start and resume with the intent as given.
        return Robolectric.buildActivity(ComposeActivity.class, intent).setup();
    }

    private ComposeActivity openThread(long threadId) {
        return open(new Intent(app, ComposeActivity.class).putExtra("threadId", threadId)).get();
    }

    /** The compose screen as the contact picker opens it: the thread of the chosen addresses and their chips. */
    private ComposeActivity openWithChips(HashMap<String, String> chips) {
        // The thread id of the set of chip addresses, so the screen opens the thread these
        // recipients share; the map holds address to display name.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, new java.util.HashSet<>(chips.keySet()));
        return open(new Intent(app, ComposeActivity.class).putExtra("threadId", threadId)
                .putExtra("chips", chips).putExtra("isFromContact", true)).get();
    }

    private static void send(ComposeActivity activity, String text) {
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        // Typed into the message field, the same field the draft test reads.
        binding.message.setText(text);
        binding.sendButton.performClick();
    }

    private static int shown(ComposeActivity activity) {
        MessagesAdapter adapter = ComposeActivity.access$getMessagesAdapter(activity);
        // Gives -1 while the adapter has not been created, so a wait for a count cannot pass
        // before the list exists.
        return adapter == null ? -1 : adapter.getItemCount();
    }

    /** Long-presses the row of the list's message that has this text, selecting it (again if a refresh cleared it). */
    private static void select(ComposeActivity activity, String body) throws InterruptedException {
        RecyclerView list = ComposeActivity.getBinding(activity).messageList;
        MessagesAdapter adapter = ComposeActivity.access$getMessagesAdapter(activity);
        // Retries up to 50 times while the selection does not hold exactly one message, since a
        // list refresh can clear it.
        for (int attempt = 0; attempt < 50 && adapter.getSelectedMessagesList().size() != 1; attempt++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Lays the list out so visible rows have view holders; rows not bound give null and
            // are skipped.
            layout(list);
            List<Message> messages = ComposeActivity.getMessages(activity);
            for (int i = 0; i < messages.size(); i++) {
                RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(i);
                // Rows are matched by body and each bound match is long-pressed, so a body passed
                // here must be unique in the thread.
                if (messages.get(i).getBody().equals(body) && holder != null) {
                    holder.itemView.performLongClick();
                }
            }
            Thread.sleep(20);
        }
        // Fails with the body actually selected when the retries ran out.
        assertEquals(body, adapter.getSelectedMessagesList().get(0).getBody());
    }

    // A thread opened from home shows its history, though only the conversations were synced before
    @Test
    public void openedThreadShowsItsHistory() throws Exception {
        receive(ADA, "See you at noon", 1000);
        receive(ADA, "Running late", 2000);
        syncConversations();
        // Room has no messages after the conversation sync, so the two rows waited for below must
        // be loaded by the screen itself.
        assertTrue(dao.getAllMessages().isEmpty());

        ComposeActivity activity = openThread(Telephony.Threads.getOrCreateThreadId(app, ADA));
        await(() -> shown(activity) == 2);
        // Index 1 is the later message (date 2000), so the list runs oldest first.
        assertEquals("Running late", ComposeActivity.getMessages(activity).get(1).getBody());
    }

    // An opened thread is marked read in the device's store and in the app's
    @Test
    public void openedThreadIsMarkedRead() throws Exception {
        DeviceProviders.receive(app, ADA, "Unread news", 1000);
        DeviceProviders.syncIntoRoom(app);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADA);
        // After the sync into Room the conversation starts unread.
        assertTrue(dao.getConversationById(threadId).getUnread());

        openThread(threadId);
        // Waits on Room first, then checks that the provider's one SMS row has read set to 1.
        await(() -> !dao.getConversationById(threadId).getUnread());
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals(1, cursor.getInt(cursor.getColumnIndexOrThrow("read")));
        }
    }

    // Opening a thread sorts its messages into categories once: the OTP gets its code and the thread is marked sorted
    @Test
    public void openedThreadSortsItsMessagesIntoCategoriesOnce() throws Exception {
        receive("VERIFY", "Your verification code is 482913", 1000);
        DeviceProviders.syncIntoRoom(app);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, "VERIFY");
        // The conversation's sort flag is false before the screen opens.
        assertTrue(!dao.getConversationById(threadId).getRegExCheck());

        ComposeActivity activity = openThread(threadId);
        // The screen has shown its one message and set the sort flag on the conversation.
        await(() -> shown(activity) == 1 && dao.getConversationById(threadId).getRegExCheck());
        // The six-digit code in the body is stored as the message's OTP code.
        await(() -> "482913".equals(((Message) dao.getAllMessages().get(0)).getOtpCode()));
        // 2 is the category the sort stores for this message; it is read after the code wait, so
        // sorting has written it.
        assertEquals(2, ((Message) dao.getAllMessages().get(0)).getMessageCatType());
    }

    // Opened from a search, the thread counts the messages that hold the searched text
    @Test
    public void threadOpenedFromASearchCountsItsMatches() throws Exception {
        receive(ADA, "See you at noon", 1000);
        receive(ADA, "Running late", 2000);
        receive(ADA, "Late again, sorry", 3000);
        DeviceProviders.syncIntoRoom(app);
        ComposeActivity activity = open(new Intent(app, ComposeActivity.class)
                .putExtra("threadId", Telephony.Threads.getOrCreateThreadId(app, ADA)).putExtra("query", "late")).get();
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        // Two of the three bodies hold the query, "Running late" and "Late again, sorry", so
        // matching ignores case; the counter reads 1/2 for the first of two matches.
        await(() -> "1/2".equals(String.valueOf(binding.counter.getText())));
        assertEquals(View.VISIBLE, binding.counter.getVisibility());
    }

    // A contact picked as a chip is shown as one and receives the message
    @Test
    public void newMessageToAContactChip() throws Exception {
        HashMap<String, String> chips = new HashMap<>();
        chips.put(ADA, "Ada");
        ComposeActivity activity = openWithChips(chips);
        // The chip adapter may still be null when the wait starts, so it is checked before its
        // count.
        await(() -> ComposeActivity.getChipAdapter(activity) != null && ComposeActivity.getChipAdapter(activity).getItemCount() == 1);
        assertEquals(View.VISIBLE, ComposeActivity.getBinding(activity).chipList.getVisibility());

        send(activity, "Hello Ada");
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        // Delivered to the chip's address through SUB_ID's SmsManager.
        assertEquals(ADA, smsManager.getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    // Two chips: the send-as-group row shows and one send reaches both
    @Test
    public void sendAsGroupToTwoRecipients() throws Exception {
        HashMap<String, String> chips = new HashMap<>();
        chips.put(ADA, "Ada");
        chips.put(BEN, "Ben");
        ComposeActivity activity = openWithChips(chips);
        // Both recipients loaded and the send-as-group row visible, which two recipients bring.
        await(() -> ComposeActivity.getRecipients(activity).size() == 2
                && ComposeActivity.getBinding(activity).sendAsGroup.getVisibility() == View.VISIBLE);

        send(activity, "Hello both");
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        // One provider row holds both addresses; HashMap order is not fixed, so only containment
        // is checked.
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            assertTrue(cursor.moveToFirst());
            String to = cursor.getString(cursor.getColumnIndexOrThrow("address"));
            assertTrue(to, to.contains(ADA) && to.contains(BEN));
        }
    }

    // Deleting one of two chips hides the send-as-group row, and the next message goes to the chip that is left only
    @Test
    public void deletedChipLeavesTheRecipients() throws Exception {
        HashMap<String, String> chips = new HashMap<>();
        chips.put(ADA, "Ada");
        chips.put(BEN, "Ben");
        ComposeActivity activity = openWithChips(chips);
        await(() -> ComposeActivity.getRecipients(activity).size() == 2
                && ComposeActivity.getBinding(activity).sendAsGroup.getVisibility() == View.VISIBLE);
        Recipient ben = null;
        // Finds BEN's Recipient by address, as no order of getRecipients is relied on.
        for (Recipient recipient : ComposeActivity.getRecipients(activity)) {
            if (BEN.equals(recipient.getAddress())) {
                ben = recipient;
            }
        }

        // Acting on BEN's chip removes it; the wait below sees one recipient left and the group
        // row gone.
        ComposeActivity.onRecipientAction(activity, ben, "Ben");
        await(() -> ComposeActivity.getRecipients(activity).size() == 1
                && ComposeActivity.getBinding(activity).sendAsGroup.getVisibility() == View.GONE);
        send(activity, "Hello Ada");
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // A single SMS row, addressed to ADA alone.
            assertEquals(1, cursor.getCount());
            assertTrue(cursor.moveToFirst());
            assertEquals(ADA, cursor.getString(cursor.getColumnIndexOrThrow("address")));
        }
    }

    // Text left in a thread is its draft (the home row's snippet shows it) and fills the field again
    @Test
    public void draftIsKeptOnLeavingAndShownAgain() throws Exception {
        receive(ADA, "See you at noon", 1000);
        DeviceProviders.syncIntoRoom(app);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADA);

        ActivityController<ComposeActivity> first = open(new Intent(app, ComposeActivity.class).putExtra("threadId", threadId));
        ComposeActivity.getBinding(first.get()).message.setText("Half a thought");
        // Leaving through pause, stop and destroy saves the field's text as the thread's draft.
        first.pause().stop().destroy();
        await(() -> "Half a thought".equals(dao.getDraft(threadId)));
        Conversation row = null;
        // The home list's row for the thread carries the same draft as its snippet source.
        for (Object item : dao.getAllConversations()) {
            if (((Conversation) item).getId() == threadId) row = (Conversation) item;
        }
        assertEquals("Half a thought", row.getDraft());

        ComposeActivity again = openThread(threadId);
        // A new instance fills the field from the saved draft.
        await(() -> "Half a thought".equals(String.valueOf(ComposeActivity.getBinding(again).message.getText())));
    }

    // Schedule: exact alarms are asked for first, then the picked date and time; the alarm sends it
    @Test
    public void scheduleFromComposeIsSentByTheAlarm() throws Exception {
        // Exact alarms are off, so tapping the end icon of a new message asks for the exact-alarm
        // permission before any date is picked.
        ShadowAlarmManager.setCanScheduleExactAlarms(false);
        ComposeActivity activity = open(new Intent(app, ComposeActivity.class).putExtra("addressForNewConv", ADA)).get();
        ComposeActivity.getBinding(activity).iconEnd.performClick();
        Intent asked = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("android.settings.REQUEST_SCHEDULE_EXACT_ALARM", asked.getAction());

        // Allowed before the result returns, so the screen goes on to the date picker.
        ShadowAlarmManager.setCanScheduleExactAlarms(true);
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // Accepts the shown date; the time picker that follows is a Material fragment tagged frag.
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment time = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("frag");
        ((Button) time.getDialog().findViewById(com.google.android.material.R.id.material_timepicker_ok_button)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The picked date and time leave scheduledTime in the future.
        assertTrue(activity.scheduledTime > System.currentTimeMillis());

        // With a scheduled time set, send registers an alarm instead of sending.
        send(activity, "Later on");
        ShadowAlarmManager alarms = shadowOf(app.getSystemService(AlarmManager.class));
        await(() -> alarms.peekNextScheduledAlarm() != null);
        // scheduledTime is reset to 0 and nothing has gone out yet.
        assertEquals(0L, activity.scheduledTime);
        assertTrue(smsManager.getLastSentMultipartTextMessageParams() == null);
        // Sends the alarm's saved broadcast intent as the alarm does on firing; only then does the
        // message go to ADA.
        app.sendBroadcast(shadowOf(alarms.peekNextScheduledAlarm().operation).getSavedIntent());
        await(() -> smsManager.getLastSentMultipartTextMessageParams() != null);
        assertEquals(ADA, smsManager.getLastSentMultipartTextMessageParams().getDestinationAddress());
    }

    // A blocked thread shows the alert; tapping it unblocks the thread
    @Test
    public void blockedRecipientAlertAndUnblock() throws Exception {
        receive(ADA, "Buy now", 1000);
        DeviceProviders.syncIntoRoom(app);
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADA);
        List<Long> ids = new ArrayList<>();
        ids.add(threadId);
        // Blocks the thread in Room only; the provider is untouched.
        dao.updateBlockedByIds(ids, true);

        ComposeActivity activity = openThread(threadId);
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        await(() -> binding.cvUnblockAlert.getVisibility() == View.VISIBLE);
        // The alert's text is set, not empty.
        assertTrue(String.valueOf(binding.unitText.getText()).length() > 0);

        // Tapping the alert hides it and clears the blocked flag in Room.
        binding.cvUnblockAlert.performClick();
        await(() -> binding.cvUnblockAlert.getVisibility() == View.GONE);
        await(() -> !dao.getConversationById(threadId).getBlocked());
    }

    // Messages selected in the thread are copied, starred and deleted from its toolbar
    @Test
    public void copyStarAndDeleteSelectedMessages() throws Exception {
        receive(ADA, "See you at noon", 1000);
        receive(ADA, "Running late", 2000);
        DeviceProviders.syncIntoRoom(app);
        ComposeActivity activity = openThread(Telephony.Threads.getOrCreateThreadId(app, ADA));
        await(() -> shown(activity) == 2);
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);

        // While a message is selected the toolbar icons change role: iconStart copies here, while
        // with nothing selected it dials.
        select(activity, "Running late");
        binding.iconStart.performClick();
        await(() -> app.getSystemService(ClipboardManager.class).getPrimaryClip() != null);
        assertEquals("Running late", String.valueOf(app.getSystemService(ClipboardManager.class).getPrimaryClip().getItemAt(0).getText()));

        select(activity, "See you at noon");
        // iconEnd stars the selected message.
        binding.iconEnd.performClick();
        await(() -> dao.getStarredMessages().size() == 1);

        select(activity, "Running late");
        // moreIcon asks for confirmation and the positive button deletes.
        binding.moreIcon.performClick();
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // One of the two provider rows remains, and the list then shows one message.
        await(() -> {
            try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
                return cursor.getCount() == 1;
            }
        });
        assertEquals(1, shown(activity));
    }

    // An MMS picture opens in the media pager as a zoomable page
    @Test
    public void mmsPartShowsInTheMediaPager() throws Exception {
        // Builds an MMS in the provider: the message row, an image part and an address row, the
        // last two under the new message's id.
        long threadId = Telephony.Threads.getOrCreateThreadId(app, ADA);
        ContentValues pdu = new ContentValues();
        pdu.put("thread_id", threadId);
        pdu.put("msg_box", 1);
        pdu.put("m_type", 132);
        pdu.put("date", 5);
        // The inserted row's URI ends with its new id, used in the part and addr paths.
        String id = app.getContentResolver().insert(Telephony.Mms.CONTENT_URI, pdu).getLastPathSegment();
        ContentValues image = new ContentValues();
        image.put("ct", "image/jpeg");
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/part"), image);
        ContentValues addr = new ContentValues();
        addr.put("address", ADA);
        addr.put("type", 137);
        app.getContentResolver().insert(Uri.parse("content://mms/" + id + "/addr"), addr);
        // handleEvent with this dispatcher brings the provider's MMS into Room, as the wait for
        // one message shows.
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        await(() -> dao.getAllMessages().size() == 1);
        syncConversations();
        MmsPart part = null;
        // Keeps the last image part found among all messages' parts.
        for (Object item : dao.getAllMessages()) {
            for (MmsPart candidate : ((Message) item).getParts()) {
                if (candidate.getType().startsWith("image/")) part = candidate;
            }
        }
        assertNotNull(part);
        // As the incoming-MMS path stores it, the picture is in the parts table the gallery reads
        AppComponent.getSmsRepositoryProvider(component).get().insertMmsPart(part);

        // The media screen opens on that part within its thread.
        MMSMediaActivity media = Robolectric.buildActivity(MMSMediaActivity.class, new Intent(app, MMSMediaActivity.class)
                .putExtra("threadId", threadId).putExtra("partId", part.getId())).setup().get();
        ViewPager2 pager = MMSMediaActivity.getBinding(media).pager;
        // Waits until the pager's adapter is a MediaPagerAdapter holding the one part.
        await(() -> pager.getAdapter() instanceof MediaPagerAdapter && pager.getAdapter().getItemCount() == 1);
        layout(pager);
        // ViewPager2 keeps its pages in a RecyclerView as its first child; the laid-out page at
        // position 0 must be an ImageViewHolder.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        await(() -> pages.findViewHolderForAdapterPosition(0) instanceof ImageViewHolder);
    }

    /** A thread with Ada, opened and loaded (its recipients are known). */
    private ComposeActivity openAdasThread() throws InterruptedException {
        receive(ADA, "Call me", 1000);
        DeviceProviders.syncIntoRoom(app);
        ComposeActivity activity = openThread(Telephony.Threads.getOrCreateThreadId(app, ADA));
        // One message shown means the thread is loaded, so controls that use its recipients can be
        // tapped.
        await(() -> shown(activity) == 1);
        return activity;
    }

    /** The activity the screen started last, unwrapped when it went through a chooser. */
    private static Intent started(ComposeActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertNotNull(intent);
        // A chooser wraps the real intent in EXTRA_INTENT; unwrapping lets callers check the dial
        // intent either way.
        return Intent.ACTION_CHOOSER.equals(intent.getAction()) ? (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT) : intent;
    }

    /** The gallery picker the attach control opened answers with one image. */
    private void pickImage(ComposeActivity activity, Uri image) {
        // The attach control starts a GET_CONTENT for images for a result.
        ComposeActivity.getBinding(activity).getRoot().findViewById(R.id.attachIcon).performClick();
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        assertEquals("image/*", picker.getType());
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        // A 40 by 30 PNG, served for the picked URI by the shadow resolver so the screen can read
        // image bytes.
        android.graphics.Bitmap.createBitmap(40, 30, android.graphics.Bitmap.Config.ARGB_8888).compress(android.graphics.Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(app.getContentResolver()).registerInputStreamSupplier(image, () -> new java.io.ByteArrayInputStream(png.toByteArray()));
        // Returns the picked URI as result data; idling lets the attachment row update.
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));
        shadowOf(Looper.getMainLooper()).idle();
    }

    // The call control dials the thread's number once the call permission is there
    @Test
    public void callControlDialsTheThreadsNumber() throws Exception {
        // Granted before the tap, so the call goes out at once.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        ComposeActivity activity = openAdasThread();

        // With nothing selected, iconStart dials the thread's number.
        ComposeActivity.getBinding(activity).iconStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        Intent call = started(activity);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:" + ADA, call.getDataString());
    }

    // Without the call permission the control asks for it first, and the grant dials
    @Test
    public void callControlAsksForThePermissionFirst() throws Exception {
        ComposeActivity activity = openAdasThread();

        ComposeActivity.getBinding(activity).iconStart.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The request's first permission is CALL_PHONE.
        org.robolectric.shadows.ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(Manifest.permission.CALL_PHONE, request.requestedPermissions[0]);
        // The permission is asked for, and nothing is dialled yet
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertEquals(null, shadowOf(activity).peekNextStartedActivity());

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Result code 0 is PackageManager.PERMISSION_GRANTED; with the grant in place the pending
        // call is dialled.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {0});
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("tel:" + ADA, started(activity).getDataString());
    }

    // Attach opens the gallery picker; the picked image shows in the attachment row and goes out with the text as MMS
    @Test
    public void pickedImageIsAttachedAndSentAsMms() throws Exception {
        ComposeActivity activity = openAdasThread();
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);

        pickImage(activity, Uri.parse("content://com.android.providers.media.documents/document/image%3A7"));
        // The attachment row is visible with the one picked image.
        assertEquals(View.VISIBLE, binding.secondaryList.getVisibility());
        assertEquals(1, binding.secondaryList.getAdapter().getItemCount());

        send(activity, "Look at this");
        // The image makes the send an MMS, read from the multimedia params.
        await(() -> smsManager.getLastSentMultimediaMessageParams() != null);
        // After the send the row hides and the attachments list is empty.
        assertEquals(View.GONE, binding.secondaryList.getVisibility());
        assertTrue(ComposeActivity.getAttachments(activity).isEmpty());
    }

    // A tap on a picked image takes it off again: nothing is left to send
    @Test
    public void tappedAttachmentIsRemoved() throws Exception {
        ComposeActivity activity = openAdasThread();
        ConversationSettingsBinding binding = ComposeActivity.getBinding(activity);
        pickImage(activity, Uri.parse("content://com.android.providers.media.documents/document/image%3A8"));

        // Lays out so the attachment row's first holder exists to be tapped.
        layout(binding.getRoot());
        binding.secondaryList.findViewHolderForAdapterPosition(0).itemView.performClick();

        assertTrue(ComposeActivity.getAttachments(activity).isEmpty());
        assertEquals(View.GONE, binding.secondaryList.getVisibility());
        // The field is empty and no attachment is left, so the send puts no MMS out.
        binding.sendButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, smsManager.getLastSentMultimediaMessageParams());
    }
}
