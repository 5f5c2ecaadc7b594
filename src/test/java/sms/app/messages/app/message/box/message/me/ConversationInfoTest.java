/*
 * Drives the conversation info screen under Robolectric against one SMS conversation that every
 * test starts from: setup inserts an inbox message into the SMS provider, syncs it into Room and
 * keeps its thread id. Each test opens the screen through open, clicks views inside the list's
 * rows, and checks the started intent, the clipboard, the Room repository taken from the screen's
 * view model, or the SMS provider. await drives the main looper and lays the list out between
 * checks. closeScreens tears down every screen opened, including the two that openGroup opens.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.ContactsContract;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.conversationinfo.activity.ConversationInfoActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/** The conversation info screen: its members and their number actions, contact, block, delete, and a group's members. */
@RunWith(RobolectricTestRunner.class)
public class ConversationInfoTest extends StartedAppTest {
    /**
     * The single number setup's message comes from; the member row, the dial intent, the clipboard
     * and the contact insert are all checked against it.
     */
    private static final String ADDRESS = "+15550101";
    private Application app;
    /**
     * Set by open from the newest screen's view model, so a test reads Room through that screen's
     * repository.
     */
    private SmsRepository repository;
    /**
     * Looked up after the sync; the tests rely on it naming the thread the synced message sits in.
     */
    private long threadId;
    /**
     * Keeps every controller open has built so closeScreens can reach each one; activity and rows
     * always belong to the last.
     */
    private final ArrayList<org.robolectric.android.controller.ActivityController<ConversationInfoActivity>> opened = new ArrayList<>();
    private ConversationInfoActivity activity;
    private RecyclerView rows;

    @Before
    public void syncOneConversation() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        new AppPreference(app).putBoolean("splash_lang_checked", true);
        // Registration comes before the insert and the sync, which both go through the content
        // resolver.
        DeviceProviders.register();
        ContentValues values = new ContentValues();
        values.put("address", ADDRESS);
        values.put("body", "See you at noon");
        values.put("date", 1765540000000L);
        app.getContentResolver().insert(Uri.parse("content://sms/inbox"), values);
        DeviceProviders.syncIntoRoom(app);
        threadId = Telephony.Threads.getOrCreateThreadId(app, ADDRESS);
    }

    /**
     * Builds the screen for the given thread with setup, which takes it to the resumed, visible
     * state, then waits until the list has rows and a bound name view, so callers can click row
     * views at once.
     */
    private void open(long thread) throws InterruptedException {
        opened.add(Robolectric.buildActivity(ConversationInfoActivity.class,
                new Intent(app, ConversationInfoActivity.class).putExtra("threadId", thread)).setup());
        activity = opened.get(opened.size() - 1).get();
        repository = activity.homeViewModel.getConversationRepository();
        rows = activity.findViewById(R.id.rvConversationInfo);
        // An item count alone is not enough, since row views exist only after await has laid the
        // list out; hence the check on R.id.name.
        await(() -> rows.getAdapter().getItemCount() > 0 && rows.findViewById(R.id.name) != null);
    }

    @org.junit.After
    public void closeScreens() {
        for (org.robolectric.android.controller.ActivityController<ConversationInfoActivity> screen : opened) {
            screen.pause().stop().destroy();
        }
    }

    /**
     * When the started intent is ACTION_CHOOSER the real intent is its EXTRA_INTENT; otherwise it
     * is returned as it is, so the checks hold either way the screen launches it.
     */
    private static Intent target(Intent started) {
        return Intent.ACTION_CHOOSER.equals(started.getAction()) ? started.getParcelableExtra(Intent.EXTRA_INTENT) : started;
    }

    // The member row shows the number; call dials it and the copy button puts it on the clipboard
    @Test
    public void memberNumberCallAndCopy() throws Exception {
        open(threadId);
        assertEquals(ADDRESS, ((TextView) rows.findViewById(R.id.name)).getText().toString());
        rows.findViewById(R.id.cvCall).performClick();
        Intent call = target(shadowOf(activity).getNextStartedActivity());
        // For ADDRESS the expected data is tel:+15550101.
        assertEquals(Uri.parse("tel:" + ADDRESS), call.getData());
        rows.findViewById(R.id.ivCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(ADDRESS, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Add contact opens the contacts app's insert screen with the member's number
    @Test
    public void addContactForMember() throws Exception {
        open(threadId);
        rows.findViewById(R.id.cvAddEdit).performClick();
        // Peeking leaves the intent queued, so the get below still returns it; the wait covers a
        // start that happens after the click returns.
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent insert = target(shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_INSERT, insert.getAction());
        assertEquals(ADDRESS, insert.getStringExtra(ContactsContract.Intents.Insert.PHONE));
    }

    // Block writes the blocked flag in Room and the button turns to Unblock; Unblock clears it again
    @Test
    public void blockAndUnblock() throws Exception {
        open(threadId);
        rows.findViewById(R.id.cvBlock).performClick();
        // Both the Room flag and the button label must change before the wait ends; either one
        // alone keeps it polling.
        await(() -> repository.getConversation(threadId).getBlocked()
                && activity.getString(R.string.blocking_unblock_title).equals(((TextView) rows.findViewById(R.id.tvBlock)).getText().toString()));
        // A second click on the same button reverses the first, bringing flag and label back.
        rows.findViewById(R.id.cvBlock).performClick();
        await(() -> !repository.getConversation(threadId).getBlocked()
                && activity.getString(R.string.info_block).equals(((TextView) rows.findViewById(R.id.tvBlock)).getText().toString()));
    }

    // Delete asks first; confirming deletes the conversation from Room and the SMS store and closes the screen
    @Test
    public void deleteConversation() throws Exception {
        open(threadId);
        rows.findViewById(R.id.delete).performClick();
        // The click only shows a confirmation, the latest dialog, a platform AlertDialog.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishing marks the end of the delete, so the three stores below are checked
        // only after it.
        await(() -> activity.isFinishing());
        assertEquals(null, repository.getConversation(threadId));
        assertEquals(0, activity.getViewModel().getConversationMessages(threadId).size());
        try (android.database.Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), null,
                "thread_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            // Zero rows shows the delete reached the SMS provider, not only Room.
            assertEquals(0, cursor.getCount());
        }
    }

    // Deleting one conversation keeps every message of another one in Room
    @Test
    public void deleteConversationKeepsOtherThreads() throws Exception {
        // One more message on ADDRESS and one from a new number; after the sync ADDRESS's thread
        // holds two.
        DeviceProviders.receive(app, ADDRESS, "On my way", 1765540060000L);
        DeviceProviders.receive(app, "+15550202", "Hello", 1765540120000L);
        DeviceProviders.syncIntoRoom(app);
        // Only the new number's thread is deleted; threadId is never opened here.
        open(Telephony.Threads.getOrCreateThreadId(app, "+15550202"));
        rows.findViewById(R.id.delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> activity.isFinishing());
        // Two is the setup's message plus the one received above, so the delete touched none of
        // this thread's messages.
        assertEquals(2, activity.getViewModel().getConversationMessages(threadId).size());
    }

    // A group lists each member with its number; picking a member opens that member's own conversation info
    @Test
    public void groupMemberPicked() throws Exception {
        long group = openGroup();
        await(() -> rows.findViewById(R.id.ll_conv_info) != null);
        // Position 1 is expected to hold the second recipient, +15550303; findViewByPosition needs
        // the layout await has done.
        View member = rows.getLayoutManager().findViewByPosition(1);
        assertEquals("+15550303", ((TextView) member.findViewById(R.id.name)).getText().toString());
        member.findViewById(R.id.ll_conv_info).performClick();
        await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ConversationInfoActivity.class.getName(), started.getComponent().getClassName());
        // The extra must equal the single-number thread id for +15550303; -1 is only the fallback
        // when it is absent.
        assertEquals(Telephony.Threads.getOrCreateThreadId(app, "+15550303"), started.getLongExtra("threadId", -1));
    }

    // A group's name row opens the name dialog; Save stores the typed name as the conversation's name
    @Test
    public void groupRenamed() throws Exception {
        long group = openGroup();
        await(() -> rows.findViewById(R.id.groupName) != null);
        rows.findViewById(R.id.groupName).performClick();
        androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.field)).setText("  Lunch crew ");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "Lunch crew".equals(repository.getConversation(group).getName()));
    }

    /** Stores a two-member group conversation beside the synced one and opens its info screen. */
    private long openGroup() throws InterruptedException {
        // The id the provider gives the two-number set becomes the group conversation's id.
        long group = Telephony.Threads.getOrCreateThreadId(app, new java.util.HashSet<>(Arrays.asList(ADDRESS, "+15550303")));
        // The single thread is opened first only to get a repository and the synced conversation
        // to copy.
        open(threadId);
        Conversation conversation = repository.getConversation(threadId);
        conversation.setId(group);
        // Recipients with ids 1 and 2; the second is the number groupMemberPicked expects in row
        // 1.
        conversation.setRecipients(new ArrayList<>(Arrays.asList(new Recipient(1L, ADDRESS, null, 0L), new Recipient(2L, "+15550303", null, 0L))));
        conversation.setRecipientsIds(new ArrayList<>(Arrays.asList(1L, 2L)));
        repository.updateConversation(conversation);
        // The group screen becomes the current activity, list and repository for the caller.
        open(group);
        return group;
    }

    /**
     * Polls up to 200 rounds of 50 ms, about ten seconds, idling the main looper and laying the
     * list out at 720 by 2560 pixels each round, then fails through assertTrue if the condition
     * still does not hold.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            // Skipped while no list is held yet.
            if (rows != null) {
                rows.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
                rows.layout(0, 0, 720, 2560);
            }
        }
        assertTrue(condition.getAsBoolean());
    }
}
