/*
 * Runs the home screen's conversation actions against real Room and device-provider state.
 * startHome seeds two received SMS threads, starts HomeActivity and waits until both rows are
 * listed and the sync flag is set; closeHome tears the activity down after each test. Most tests
 * call an action directly, through HomeListResultLambda, pinConversations or showDeleteDialog.
 * They then use the class's own await to poll the repository or the SMS store until the change
 * lands. await idles the main looper and lays the list out on each pass, so list counts and
 * shown() reflect the adapter's latest data.
 */
package sms.app.messages.app.message.box.message.me;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.callbacks6.HomeListResultLambda;
import sms.app.messages.app.message.box.message.me.prefs.AppPreference;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

/** The home list's actions on selected conversations, the list following Room, and the home prompts. */
@RunWith(RobolectricTestRunner.class)
public class HomeActionsTest extends StartedAppTest {
    private Application app;
    private AppPreference preferences;
    private org.robolectric.android.controller.ActivityController<HomeActivity> controller;
    private HomeActivity activity;
    private RecyclerView list;
    /**
     * The view model's conversation repository, read to check flags as stored in Room rather than
     * as shown.
     */
    private SmsRepository repository;

    @Before
    public void startHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.SEND_SMS);
        preferences = new AppPreference(app);
        // Written before the activity starts, so home reads it at launch.
        preferences.putBoolean("splash_lang_checked", true);
        DeviceProviders.register();
        // Two threads from different numbers, one message each; the first has the larger
        // timestamp.
        DeviceProviders.receive(app, "+15550101", "See you at noon", 1765540000000L);
        DeviceProviders.receive(app, "+15550202", "Parcel delivered", 1765530000000L);
        controller = Robolectric.buildActivity(HomeActivity.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.recyclerView);
        repository = activity.getViewModel().getConversationRepository();
        // Tests read shown(0) and shown(1) straight away, so both rows and the finished sync must
        // be in place first.
        await(() -> list.getAdapter().getItemCount() == 2 && preferences.getBoolean("messages_synced_done", false));
    }

    @org.junit.After
    public void closeHome() {
        // Taking the activity through pause, stop and destroy ends each test's home screen before
        // the next test starts one.
        controller.pause().stop().destroy();
    }

    private Conversation shown(int position) {
        // Reads the adapter's filtered list, which holds the rows in the order shown, rather than
        // the repository.
        return activity.getConversationAdapter().getFilterConversationList().get(position);
    }

    private static ArrayList<Conversation> selected(Conversation conversation) {
        ArrayList<Conversation> selection = new ArrayList<>();
        selection.add(conversation);
        return selection;
    }

    // Archive on a selection archives the conversation in Room (not its read state); in the archive view it comes back
    @Test
    public void archiveAndUnarchiveSelection() throws Exception {
        Conversation top = shown(0);
        // The selection action runs directly, without the long press and menu a user would go
        // through.
        new HomeListResultLambda(activity, selected(top), 2).invoke();
        await(() -> repository.getConversation(top.getId()).getArchived());
        // The unread flag is still true, so archiving leaves the read state as it was.
        assertTrue(repository.getConversation(top.getId()).getUnread());
        // The archived conversation leaves the inbox list, so one of the two remains.
        assertEquals(1, list.getAdapter().getItemCount());

        // In the archive view the only archived conversation is the one just archived; running the
        // same action there unarchives it and empties the archive list.
        HomeActivity.onToggleChanged(activity, true);
        await(() -> list.getAdapter().getItemCount() == 1 && shown(0).getId() == top.getId());
        new HomeListResultLambda(activity, selected(shown(0)), 2).invoke();
        await(() -> !repository.getConversation(top.getId()).getArchived());
        assertEquals(0, list.getAdapter().getItemCount());
    }

    // Pin and unpin write the pinned flag of the selection in Room
    @Test
    public void pinAndUnpinSelection() throws Exception {
        Conversation second = shown(1);
        // The same call pins with true and unpins with false.
        HomeActivity.pinConversations(activity, selected(second), true);
        await(() -> repository.getConversation(second.getId()).getPinned());
        HomeActivity.pinConversations(activity, selected(second), false);
        await(() -> !repository.getConversation(second.getId()).getPinned());
    }

    // Mark read clears the unread flag in Room and marks the thread's messages read in the SMS store
    @Test
    public void markSelectionRead() throws Exception {
        Conversation top = shown(0);
        assertTrue(repository.getConversation(top.getId()).getUnread());
        new HomeListResultLambda(activity, selected(top), 3).invoke();
        // storedRead returns 1 once the thread's SMS row is marked read in the device store.
        await(() -> !repository.getConversation(top.getId()).getUnread() && storedRead(top.getId()) == 1);
    }

    // A long-pressed row's popup (the app bar's More) offers the selection's entries; unread sets the thread unread in Room and the SMS store
    @Test
    public void popupMarksSelectionUnread() throws Exception {
        Conversation top = shown(0);
        new HomeListResultLambda(activity, selected(top), 3).invoke();
        // The thread is made read first, so that the popup offers the unread entry.
        await(() -> !repository.getConversation(top.getId()).getUnread() && storedRead(top.getId()) == 1);
        // The list is laid out so that position 0 has a view holder to long-press.
        layout(list);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        activity.findViewById(R.id.actionButton).performClick();
        assertEquals(View.VISIBLE, activity.getPopupMenuBinding().unread.getVisibility());
        // For this single-row selection the popup hides Select all.
        assertEquals(View.GONE, activity.getPopupMenuBinding().menuSelectAll.getVisibility());
        activity.getPopupMenuBinding().unread.performClick();
        await(() -> repository.getConversation(top.getId()).getUnread() && storedRead(top.getId()) == 0);
        // Choosing an entry also closes the popup.
        assertFalse(activity.getPopupWindow().isShowing());
    }

    /**
     * Reads the read column of the thread's first SMS row from the device store; -1 means the
     * thread has no row. Each seeded thread holds a single message, so this is that message's
     * flag.
     */
    private int storedRead(long threadId) {
        try (android.database.Cursor cursor = app.getContentResolver().query(Uri.parse("content://sms"), new String[]{"read"},
                "thread_id = ?", new String[]{String.valueOf(threadId)}, null)) {
            return cursor.moveToFirst() ? cursor.getInt(0) : -1;
        }
    }

    // The update check asks Play for an update: offline the answer is no update, and no update flow starts
    @Test
    public void updateCheckFindsNoUpdate() throws Exception {
        activity.checkForAppUpdate();
        com.google.android.play.core.tasks.Task<com.google.android.play.core.appupdate.AppUpdateInfo> info =
                com.google.android.play.core.appupdate.AppUpdateManagerFactory.create(activity).getAppUpdateInfo();
        // The task is fetched again here and waited on until it completes, whether it succeeds or
        // fails.
        await(info::isComplete);
        // Offline, the task may fail or succeed with no update available; both outcomes pass.
        assertTrue(!info.isSuccessful() || info.getResult().updateAvailability()
                == com.google.android.play.core.install.model.UpdateAvailability.UPDATE_NOT_AVAILABLE);
        // No update flow means no activity was started for a result.
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }

    // Block on a selection blocks the conversation in Room and takes it off the list
    @Test
    public void blockSelection() throws Exception {
        Conversation top = shown(0);
        new HomeListResultLambda(activity, selected(top), 0).invoke();
        await(() -> repository.getConversation(top.getId()).getBlocked());
        // The blocked conversation drops off the list, leaving one of the two.
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // Delete asks first; confirming shows the deleting dialog, deletes the thread and ends with the "Deleted" toast
    @Test
    public void deleteSelectionAfterConfirmation() throws Exception {
        Conversation top = shown(0);
        ArrayList<Long> ids = new ArrayList<>();
        ids.add(top.getId());
        activity.showDeleteDialog(ids, selected(top));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(confirm.isShowing());
        // Confirming through the positive button starts the deletion.
        confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> repository.getConversation(top.getId()) == null);
        await(() -> ShadowToast.showedToast("Deleted"));
        // The last dialog shown is taken as the deleting dialog. It must differ from the
        // confirmation and be dismissed by the time the toast has appeared.
        android.app.Dialog deleting = ShadowDialog.getShownDialogs().get(ShadowDialog.getShownDialogs().size() - 1);
        assertTrue(deleting != confirm);
        assertFalse(deleting.isShowing());
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // A message that reaches Room (new snippet, unread) redraws its conversation at the top of the list
    @Test
    public void listFollowsRoom() throws Exception {
        // The conversation is read back from Room, so only the fields set below differ from what
        // is stored.
        Conversation second = repository.getConversation(shown(1).getId());
        second.setSnippet("Running late");
        // This date is later than both seeded messages, which is what moves the conversation to
        // position 0.
        second.setDate(1765550000000L);
        second.setUnReadMessageCount(3);
        repository.updateConversation(second);
        await(() -> shown(0).getId() == second.getId() && "Running late".equals(shown(0).getSnippet()));
        assertEquals(3, shown(0).getUnReadMessageCount());
        // The update moves the row without adding or dropping any.
        assertEquals(2, list.getAdapter().getItemCount());
    }

    // The permission banner asks for the overlay permission; once granted home comes back and quick reply turns on
    @Test
    public void overlayPermissionPrompt() throws Exception {
        // With overlays denied, the banner click must ask for the permission.
        ShadowSettings.setCanDrawOverlays(false);
        activity.findViewById(R.id.bigPermBanner).performClick();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        // While the permission is still denied, 500 ms of looper time start nothing more.
        assertNull(shadowOf(activity).getNextStartedActivity());

        ShadowSettings.setCanDrawOverlays(true);
        // After the grant and another 500 ms, home is started again, brought to the front instead
        // of stacked anew, and quick reply is switched on.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        Intent back = shadowOf(activity).getNextStartedActivity();
        assertNotNull(back);
        assertEquals(HomeActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
        assertTrue(preferences.getBoolean("notification_quick_reply", false));
    }

    /**
     * Polls up to 200 times, about 10 s in all. Each pass runs the main looper, sleeps 50 ms of
     * real time and lays the list out. It ends with assertTrue, so a timeout fails the test.
     */
    private void await(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
            layout(list);
        }
        assertTrue(condition.getAsBoolean());
    }

}
