/*
 * Runs backup and restore of messages from one screen. onCreate binds the views, wires the two
 * layouts to BackupClickListener codes 4 and 2, shows the stored LAST_BACKUP time and attaches
 * observers to the view model's two progress LiveData. Backup starts in onBackupClick, which
 * launches the startBackup coroutine on the main scope; onRequestPermissionsResult re-enters it
 * after a grant. Restore starts in startRestore, and the found files fill a dialog list.
 * backupList, backupAdapter and backupDialog are shared by that dialog and by the select and
 * delete handlers.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import sms.app.messages.app.message.box.message.base_module.model.BackupFile;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.adupdates.DateFormatter;
import sms.app.messages.app.message.box.message.me.backup2.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup2.LoadingState;
import sms.app.messages.app.message.box.message.me.backup2.Progress;
import sms.app.messages.app.message.box.message.me.backup3.BackupClickListener;
import sms.app.messages.app.message.box.message.me.backup3.BackupFileAction;
import sms.app.messages.app.message.box.message.me.backup3.BackupProgressAction;
import sms.app.messages.app.message.box.message.me.backup3.BackupStartCoroutineKt;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.backup3.FunctionObserver;
import sms.app.messages.app.message.box.message.me.backup3.InjectableBackupActivity;
import sms.app.messages.app.message.box.message.me.backup4.BackupListAdapter;
import sms.app.messages.app.message.box.message.me.logging.SwitchedFunction0;
import sms.app.messages.app.message.box.message.me.callbacks3.ActivityBackPressCallback;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.presenter.backup.service.RestoreBackupService;
import sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel.BackupMessagesViewModel;
import sms.app.messages.app.message.box.message.me.viewbinding.ProgressMessageBinding;

/**
 * Backup and restore of the text messages: a backup writes every message to a JSON file in the
 * backup folder, a restore reads a chosen file back into the SMS store (through
 * RestoreBackupService). Progress of both is shown from the view model's LiveData.
 */
public final class BackupActivity extends InjectableBackupActivity {
    /**
     * Request code shared by checkPermission and onRequestPermissionsResult; a result with any
     * other code is ignored here.
     */
    public static final int REQUEST_CODE = 500;
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 8;

    /**
     * Public fields that nothing in this class assigns; backupMessagesViewModel must be set before
     * onCreate, which reads it through getViewModel.
     */
    public PermissionChecker permissionChecker;
    public DateFormatter deliveryHelper;
    public BackupMessagesViewModel backupMessagesViewModel;

    private ProgressMessageBinding binding;
    /** The backup list that is showing (restore picks from it, delete removes from it). */
    private final ArrayList<BackupFile> backupList = new ArrayList<>();
    /**
     * Rebuilt, together with backupDialog, each time the file list is shown; the delete handler
     * notifies it and may dismiss the dialog.
     */
    private BackupListAdapter backupAdapter;
    private AlertDialog backupDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        binding = ProgressMessageBinding.bind(findViewById(R.id.backup_root));
        binding.statusView.toolbar.setNavigationOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        binding.contentLayout.setOnClickListener(new BackupClickListener(this, 4));
        binding.actionLayout.setOnClickListener(new BackupClickListener(this, 2));
        binding.closeIcon.setOnClickListener(v -> new SwitchedFunction0(9, this, binding).invoke());
        // Reads the stored time before the observers are attached, so the subtitle is filled even
        // when no backup runs.
        showLastBackupInfo(getAppPreference().getString("LAST_BACKUP", ""));
        getViewModel().getBackupProgress().observe(this, state -> {
            // The file is written once the backup reaches the finishing step.
            if (state instanceof LoadingState) {
                // The current time in milliseconds is stored as a string, and showLastBackupInfo
                // parses it back on the next line and on the next onCreate.
                getAppPreference().putString("LAST_BACKUP", String.valueOf(System.currentTimeMillis()));
                showLastBackupInfo(getAppPreference().getString("LAST_BACKUP", ""));
            }
        });
        // A second observer on the same LiveData draws the progress views; both observers see
        // every state, so LoadingState both stamps the time and is drawn.
        getViewModel().getBackupProgress().observe(this, new FunctionObserver(new BackupProgressAction(binding, this, 0)));
        // Restore progress is drawn by the same kind of action, with code 1 in place of 0.
        getViewModel().getRestoreProgress().observe(this, new FunctionObserver(new BackupProgressAction(binding, this, 1)));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 5));
    }

    /**
     * This getter and its three aliases all return backupMessagesViewModel, so callers under any
     * of the names share one instance.
     */
    public final BackupMessagesViewModel getViewModel() {
        return backupMessagesViewModel;
    }

    public final BackupMessagesViewModel backupViewModel() {
        return backupMessagesViewModel;
    }

    public final BackupMessagesViewModel getBackupManager() {
        return backupMessagesViewModel;
    }

    public final BackupMessagesViewModel getBackupHelper() {
        return backupMessagesViewModel;
    }

    public final AndroidPermissions getPermissionManager() {
        // Casts the checker; if the field holds another PermissionChecker type, the cast throws
        // ClassCastException.
        return (AndroidPermissions) permissionChecker;
    }

    /** Shows when the last backup was made; the value is a time in milliseconds, or empty. */
    public final void showLastBackupInfo(String lastBackup) {
        long time = 0L;
        // Empty or non-numeric text fails to parse and leaves time at 0.
        try {
            time = Long.parseLong(lastBackup);
        } catch (Exception ignored) {
        }
        // A parsed value of 0 or below, such as "-5", shows the same no-backup text as unparsable
        // text.
        if (time <= 0L) {
            binding.subtitle.setText(R.string.backup_last_none);
        } else {
            // A positive value is formatted with DateFormat as year-month-day hours:minutes in the
            // device's time zone.
            binding.subtitle.setText(getString(R.string.backup_last_time, DateFormat.format("yyyy-MM-dd HH:mm", time)));
        }
    }

    /** Lists the backups and lets the user pick one to restore. */
    public final void startRestore() {
        // onEmpty is passed in the dispatcher along with the activity;
        // onBackupActionSelected$lambda$0 calls a callback of this kind when the file list is null
        // or empty.
        Function0<Unit> onEmpty = () -> showNoBackups(this);
        getViewModel().runBackupWith(new LambdaDispatcher(15, this, onEmpty));
    }

    public static Unit showNoBackups(BackupActivity activity) {
        Toast.makeText(activity, R.string.backup_none_found, Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }

    public static String[] requiredPermissions(BackupActivity activity) {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** True while a restore is running; leaving the screen then is held back. */
    public static Boolean isSyncInProgress(BackupActivity activity) {
        Object state = activity.getViewModel().getRestoreProgress().getValue();
        // A null value, before any restore state is posted, counts as not running, as IdleProgress
        // does; every other state counts as running.
        return state != null && !(state instanceof IdleProgress);
    }

    /** Asks for the storage permissions a backup needs (not needed from Android 13 on). */
    public static void checkPermission(BackupActivity activity) {
        // From Android 13 on, or when the permissions are already held, nothing is requested and
        // this returns without starting a backup.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !activity.getPermissionManager().hasStoragePermissions()) {
            ActivityCompat.requestPermissions(activity, requiredPermissions(activity), REQUEST_CODE);
        }
    }

    /** BackupStartCoroutine: asks for storage where needed and starts the backup, or says there is nothing to back up. */
    public static void onBackupClick(BackupActivity activity) {
        // The coroutine runs on the main scope; getAllMessages is called when the coroutine body
        // runs, not at the click.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> BackupStartCoroutineKt.startBackup(activity.getViewModel().getAllMessages(), activity, (Continuation) continuation));
    }

    public static Unit onBackupRequested(BackupActivity activity) {
        onBackupClick(activity);
        return Unit.INSTANCE;
    }

    public static Unit onRestoreRequested(BackupActivity activity) {
        activity.startRestore();
        return Unit.INSTANCE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first result decides, which is READ_EXTERNAL_STORAGE in the array
        // requiredPermissions builds; on a grant the backup click is replayed, on a denial nothing
        // happens.
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onBackupClick(this);
        }
    }

    /** The backups found: none calls onEmpty, otherwise a list to restore one from or delete one. */
    public static Unit onBackupActionSelected$lambda$0(BackupActivity activity, Function0 onEmpty, List files) {
        // Null and empty lists both go to onEmpty, and no dialog opens.
        if (files == null || files.isEmpty()) {
            onEmpty.invoke();
            return Unit.INSTANCE;
        }
        // Clearing before adding keeps rows of an earlier showing out of the new list.
        activity.backupList.clear();
        activity.backupList.addAll(files);
        // The adapter is built over backupList, the same list onBackupFileRemoved removes rows
        // from before notifying it.
        activity.backupAdapter = new BackupListAdapter(activity, activity.backupList, activity.deliveryHelper,
                new BackupFileAction(activity, 1), new BackupFileAction(activity, 0));
        RecyclerView recycler = new RecyclerView(activity);
        recycler.setLayoutManager(new LinearLayoutManager(activity));
        recycler.setAdapter(activity.backupAdapter);
        // The dialog is kept in a field so the select and delete handlers can dismiss it.
        activity.backupDialog = new AlertDialog.Builder(activity).setTitle(R.string.backup_pick_file).setView(recycler).show();
        return Unit.INSTANCE;
    }

    /** Restores the chosen backup through the restore service. */
    public static Unit onBackupFileSelected(BackupActivity activity, BackupFile file) {
        // Null when no list dialog has been shown yet.
        if (activity.backupDialog != null) {
            activity.backupDialog.dismiss();
        }
        return (Unit) new SwitchedFunction0(10, activity, file).invoke();
    }

    /** Deletes the backup file, a document when the path is a content URI, and drops it from the list. */
    public static Unit onBackupFileRemoved(BackupActivity activity, BackupFile file) {
        String path = file.getPath();
        // Paths starting with content: are document URIs and are deleted through DocumentFile; any
        // other path is taken as a file on disk. Neither delete result is checked, so the row is
        // removed whether or not the delete succeeded.
        if (path.startsWith("content:")) {
            DocumentFile document = DocumentFile.fromSingleUri(activity, Uri.parse(path));
            if (document != null) {
                document.delete();
            }
        } else {
            new File(path).delete();
        }
        // indexOf compares with BackupFile's equals; a file not in the list gives -1 and leaves
        // the list and the adapter untouched.
        int position = activity.backupList.indexOf(file);
        if (position >= 0) {
            activity.backupList.remove(position);
            activity.backupAdapter.notifyItemRemoved(position);
        }
        // Removing the last row closes the dialog; a later showing builds a new one.
        if (activity.backupList.isEmpty() && activity.backupDialog != null) {
            activity.backupDialog.dismiss();
        }
        return Unit.INSTANCE;
    }

    /** Draws a backup state into the progress views of the given binding. */
    public static Unit onStateChanged(ProgressMessageBinding binding, BackupActivity activity, BackupProgress state) {
        // Progress shows a determinate bar; for example, max 200 and progress 50 fill a quarter of
        // it.
        if (state instanceof Progress) {
            Progress running = (Progress) state;
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setIndeterminate(false);
            binding.progressBar.setMax(running.getMax());
            binding.progressBar.setProgress(running.getProgress());
        } else if (state instanceof IdleProgress) {
            // IdleProgress hides the whole progress area.
            binding.progressLayout.setVisibility(View.GONE);
        } else {
            // Any other state, such as LoadingState, shows the area and lets the state choose
            // between an indeterminate and a fixed bar.
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setIndeterminate(state.isIndeterminate());
        }
        return Unit.INSTANCE;
    }
}
