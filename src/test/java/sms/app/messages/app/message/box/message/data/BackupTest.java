/*
 * Robolectric tests of message backup and restore. Each test puts SMS into the device store and
 * syncs them into Room. It then drives the backup screen, its restore dialog, the restore service
 * or the view model, and checks the JSON file, the device store and Room. await waits out
 * background work and delayed main-thread posts by advancing the main looper clock while polling a
 * condition. setUp deletes every file in the backup directory so that counts of backup files start
 * at zero.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.Telephony;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;
import java.util.function.BooleanSupplier;

import kotlin.io.FilesKt;
import kotlin.text.Charsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.ClickEventDispatcher;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.di.AppComponent;
import sms.app.messages.app.message.box.message.me.di.InjectableApplication;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.start.DeviceProviders;

@RunWith(RobolectricTestRunner.class)
public class BackupTest extends StartedAppTest {
    private Application app;
    private AppComponent component;
    private MessageDao dao;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_SMS, Manifest.permission.READ_CONTACTS);
        DeviceProviders.register();
        component = (AppComponent) ((InjectableApplication) app).generatedComponent();
        dao = ((SmsDatabase) AppComponent.smsDatabaseProvider(component).get()).messageDao();
        for (File file : backupFiles()) {
            file.delete();
        }
    }

    private void receive(String address, String body, long date) {
        ContentValues values = new ContentValues();
        values.put("address", address);
        values.put("body", body);
        values.put("date", date);
        values.put("date_sent", date);
        app.getContentResolver().insert(Telephony.Sms.Inbox.CONTENT_URI, values);
    }

    // Runs the main looper, its clock too, until the condition holds (the jobs hop between
    // background and main and post delayed steps)
    private void await(String what, BooleanSupplier condition) throws InterruptedException {
        // Runs at most 1000 rounds of 10 ms on the looper clock plus 10 ms of real sleep, about 10
        // s of each, before the final assert reports the named step.
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            // The real sleep lets background threads move on, since idling the looper only runs
            // main-thread work.
            Thread.sleep(10);
        }
        assertTrue(what, condition.getAsBoolean());
    }

    private Set<String> smsBodies() {
        Set<String> bodies = new HashSet<>();
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, new String[]{"body"}, null, null, null)) {
            while (cursor.moveToNext()) {
                bodies.add(cursor.getString(0));
            }
        }
        return bodies;
    }

    private Set<String> roomBodies() {
        Set<String> bodies = new HashSet<>();
        for (Object message : dao.getAllMessages()) {
            bodies.add(((Message) message).getBody());
        }
        return bodies;
    }

    private File[] backupFiles() {
        File[] files = new File(BackupManager.getBackupDirectory()).listFiles();
        // listFiles returns null when the directory is missing or unreadable. The empty array
        // keeps the callers' length checks working.
        return files == null ? new File[0] : files;
    }

    // The backup button writes the stored messages to a JSON file; restore picks it from the list
    // and the restore service writes the messages back to the SMS store, then the sync to Room
    @Test
    public void backupWritesTheMessagesAndRestoreBringsThemBack() throws Exception {
        receive("+15550101", "See you at noon", 1000);
        receive("+15550101", "Running late", 2000);
        receive("+15550202", "Call me back", 3000);
        // Syncs the device store into Room; the await that follows waits for all three rows.
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        await("messages stored", () -> dao.getAllMessages().size() == 3);
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();

        activity.findViewById(R.id.backup_start).performClick();
        // the finishing step shows on the screen while the file is appended
        await("finishing shown", () -> activity.findViewById(R.id.progress).getVisibility() == View.VISIBLE);
        // A length above zero waits for written content, not just for the file to be created.
        await("backup written", () -> backupFiles().length == 1 && backupFiles()[0].length() > 0);

        String json = FilesKt.readText(backupFiles()[0], Charsets.UTF_8);
        assertTrue(json, json.contains("See you at noon") && json.contains("Running late") && json.contains("Call me back"));
        // Addresses are written too, not only bodies.
        assertTrue(json, json.contains("+15550202"));

        // Empties both stores, the device store through its URI and Room by each message's content
        // id, so anything that appears afterwards came from the restore.
        app.getContentResolver().delete(Telephony.Sms.CONTENT_URI, null, null);
        ArrayList<Long> contentIds = new ArrayList<>();
        for (Object message : dao.getAllMessages()) {
            contentIds.add(((Message) message).getContentId());
        }
        dao.deleteMessagesByContentIdList(contentIds);

        activity.findViewById(R.id.backup_restore).performClick();
        RecyclerView list = awaitBackupList();
        // Picks the first listed backup, the only file at this point.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Robolectric records started services instead of running them. The test therefore checks
        // the intent's target, then builds and starts the service itself with that intent.
        Intent start = shadowOf(activity).getNextStartedService();
        assertEquals(RestoreBackupService.class.getName(), start.getComponent().getClassName());
        Robolectric.buildService(RestoreBackupService.class, start).create().startCommand(0, 1);

        Set<String> expected = new HashSet<>();
        expected.add("See you at noon");
        expected.add("Running late");
        expected.add("Call me back");
        // Set comparison ignores order and repeats. The device store is checked first, then Room,
        // which fills only after the restored messages are synced.
        await("messages restored", () -> smsBodies().equals(expected));
        await("restored messages synced", () -> roomBodies().equals(expected));
    }

    // The restore list shows every backup file found with its message count; a row's delete button
    // removes that file and its row
    @Test
    public void backupListShowsTheBackupsFoundAndDeletesOne() throws Exception {
        receive("+15550101", "Hello", 1000);
        receive("+15550101", "Bye", 2000);
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        await("messages stored", () -> dao.getAllMessages().size() == 2);
        AppComponent.getBackupMessagesViewModelProvider(component).get().startBackup();
        await("backup written", () -> backupFiles().length == 1 && backupFiles()[0].length() > 0);
        // A copy under a second backup name gives the list two entries holding the same two
        // messages.
        File second = new File(backupFiles()[0].getParentFile(), "backup-20200101120000.json");
        FilesKt.copyTo(backupFiles()[0], second, true, 8192);
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();

        activity.findViewById(R.id.backup_restore).performClick();
        RecyclerView list = awaitBackupList();
        assertEquals(2, list.getAdapter().getItemCount());
        // Both rows hold two messages, so the first row shows the quantity string for 2.
        String count = app.getResources().getQuantityString(R.plurals.backup_message_count, 2, 2);
        assertEquals(count, ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messages)).getText().toString());

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.delete).performClick();
        // Checked right after the click with no await, so the file and its row are removed during
        // the click itself.
        assertEquals(1, backupFiles().length);
        assertEquals(1, list.getAdapter().getItemCount());
    }

    // With no message stored the backup button says there is nothing to back up and writes no file
    @Test
    public void backupWithNoMessagesSaysSoAndWritesNothing() throws Exception {
        BackupActivity activity = Robolectric.buildActivity(BackupActivity.class).setup().get();

        activity.findViewById(R.id.backup_start).performClick();
        await("alert shown", () -> ShadowDialog.getLatestDialog() instanceof android.app.AlertDialog);
        assertEquals(app.getString(R.string.no_messages),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.message)).getText().toString());
        // No file at all is written, not even an empty one.
        assertEquals(0, backupFiles().length);
    }

    // Waits for the restore dialog's list of backups and lays it out
    private RecyclerView awaitBackupList() throws InterruptedException {
        // Waits for a shown dialog, then takes the RecyclerView from its window.
        await("backup listed", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        RecyclerView list = findRecycler(ShadowDialog.getLatestDialog().getWindow().getDecorView());
        // Measured exactly 1080 wide and up to 1920 tall, then laid out. View holders exist only
        // after layout, so without this findViewHolderForAdapterPosition would return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    // A restore into a store that still holds some of the messages adds only the missing ones
    @Test
    public void restoreSkipsMessagesTheStoreAlreadyHolds() throws Exception {
        receive("+15550101", "Hello", 1000);
        receive("+15550101", "Bye", 2000);
        AppComponent.createSyncRepository(component).handleEvent(new ClickEventDispatcher(28));
        await("messages stored", () -> dao.getAllMessages().size() == 2);
        BackupMessagesViewModel viewModel = AppComponent.getBackupMessagesViewModelProvider(component).get();
        viewModel.startBackup();
        await("backup written", () -> backupFiles().length == 1 && backupFiles()[0].length() > 0);
        // Removes only Bye from the device store; Room and the backup file still hold both
        // messages.
        app.getContentResolver().delete(Telephony.Sms.CONTENT_URI, "body = ?", new String[]{"Bye"});

        // Restores straight through the view model, with no dialog or service involved.
        viewModel.restoreFromFile(backupFiles()[0].getPath());

        await("missing message restored", () -> smsBodies().contains("Bye"));
        // IdleProgress marks the end of the restore, so no further insert can follow the count
        // below.
        await("restore finished", () -> viewModel.getRestoreProgress().getValue() instanceof IdleProgress);
        try (Cursor cursor = app.getContentResolver().query(Telephony.Sms.CONTENT_URI, null, null, null, null)) {
            // Two rows: Bye was added back and Hello was not inserted a second time.
            assertEquals(2, cursor.getCount());
        }
    }
}
