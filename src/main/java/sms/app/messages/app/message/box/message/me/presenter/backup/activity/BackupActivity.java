package sms.app.messages.app.message.box.message.me.presenter.backup.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.documentfile.provider.DocumentFile;

import java.io.File;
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
import sms.app.messages.app.message.box.message.me.backup3.InjectableBackupActivity;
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
    public static final int REQUEST_CODE = 500;
    public static final int DEFAULT_VALUE = 0;
    public static final int $stable = 8;

    public PermissionChecker permissionChecker;
    public DateFormatter deliveryHelper;
    public BackupMessagesViewModel backupMessagesViewModel;

    private TextView lastBackupView;
    private ProgressBar progressBar;
    private TextView progressText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_backup);
        lastBackupView = findViewById(R.id.backup_last);
        progressBar = findViewById(R.id.backup_progress);
        progressText = findViewById(R.id.backup_progress_text);
        findViewById(R.id.backup_back).setOnClickListener(v -> getOnBackPressedDispatcher().onBackPressed());
        findViewById(R.id.backup_start).setOnClickListener(v -> onBackupClick(this));
        findViewById(R.id.backup_restore).setOnClickListener(v -> {
            AppUtils.logEvent(null, "bckup_rest_restore");
            startRestore();
        });
        showLastBackupInfo(getAppPreference().getString("LAST_BACKUP", ""));
        getViewModel().getBackupProgress().observe(this, state -> showProgress((BackupProgress) state, true));
        getViewModel().getRestoreProgress().observe(this, state -> showProgress((BackupProgress) state, false));
        getOnBackPressedDispatcher().addCallback(this, new ActivityBackPressCallback(this, 5));
    }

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
        return (AndroidPermissions) permissionChecker;
    }

    private void showProgress(BackupProgress state, boolean backup) {
        if (state instanceof IdleProgress) {
            progressBar.setVisibility(View.GONE);
            progressText.setVisibility(View.GONE);
            if (backup) {
                showLastBackupInfo(getAppPreference().getString("LAST_BACKUP", ""));
            }
            return;
        }
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setIndeterminate(state.isIndeterminate());
        progressText.setVisibility(View.VISIBLE);
        if (state instanceof Progress) {
            Progress running = (Progress) state;
            progressBar.setMax(running.getMax());
            progressBar.setProgress(running.getProgress());
            progressText.setText(getString(R.string.backup_progress_count, running.getProgress(), running.getMax()));
        } else {
            if (backup && state instanceof LoadingState) {
                // The file is written once the backup reaches the syncing step.
                getAppPreference().putString("LAST_BACKUP", String.valueOf(System.currentTimeMillis()));
            }
            progressText.setText("");
        }
    }

    /** Shows when the last backup was made; the value is a time in milliseconds, or empty. */
    public final void showLastBackupInfo(String lastBackup) {
        long time = 0L;
        try {
            time = Long.parseLong(lastBackup);
        } catch (Exception ignored) {
        }
        if (time <= 0L) {
            lastBackupView.setText(R.string.backup_last_none);
        } else {
            lastBackupView.setText(getString(R.string.backup_last_time, DateFormat.format("yyyy-MM-dd HH:mm", time)));
        }
    }

    /** Lists the backups and lets the user pick one to restore. */
    public final void startRestore() {
        Function0<Unit> onEmpty = () -> {
            Toast.makeText(this, R.string.backup_none_found, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        };
        getViewModel().runBackupWith(new LambdaDispatcher(15, this, onEmpty));
    }

    public static String[] requiredPermissions(BackupActivity activity) {
        return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    }

    /** True while a restore is running; leaving the screen then is held back. */
    public static Boolean isSyncInProgress(BackupActivity activity) {
        Object state = activity.getViewModel().getRestoreProgress().getValue();
        return state != null && !(state instanceof IdleProgress);
    }

    /** Asks for the storage permissions a backup needs (not needed from Android 13 on). */
    public static void checkPermission(BackupActivity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !activity.getPermissionManager().hasStoragePermissions()) {
            ActivityCompat.requestPermissions(activity, requiredPermissions(activity), REQUEST_CODE);
        }
    }

    public static void onBackupClick(BackupActivity activity) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && !activity.getPermissionManager().hasStoragePermissions()) {
            checkPermission(activity);
            return;
        }
        AppUtils.logFirebaseEvent(null, "bckup_rest_backup");
        activity.getBackupManager().startBackup();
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
        if (requestCode == REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            onBackupClick(this);
        }
    }

    /** The backups found: none calls onEmpty, otherwise a list to pick the one to restore. */
    public static Unit onBackupActionSelected$lambda$0(BackupActivity activity, Function0 onEmpty, List files) {
        if (files == null || files.isEmpty()) {
            onEmpty.invoke();
            return Unit.INSTANCE;
        }
        String[] items = new String[files.size()];
        for (int i = 0; i < files.size(); i++) {
            BackupFile file = (BackupFile) files.get(i);
            items[i] = activity.getString(R.string.backup_item_summary, DateFormat.format("yyyy-MM-dd HH:mm", file.getDate()), file.getMessages());
        }
        new AlertDialog.Builder(activity)
                .setTitle(R.string.backup_pick_file)
                .setItems(items, (dialog, which) -> onBackupFileSelected(activity, (BackupFile) files.get(which)))
                .show();
        return Unit.INSTANCE;
    }

    /** Restores the chosen backup through the restore service. */
    public static Unit onBackupFileSelected(BackupActivity activity, BackupFile file) {
        Intent intent = new Intent(activity, RestoreBackupService.class)
                .setAction("sms.app.messages.app.message.box.message.me.ACTION_START")
                .putExtra("sms.app.messages.app.message.box.message.me.EXTRA_FILE_PATH", file.getPath());
        activity.startService(intent);
        return Unit.INSTANCE;
    }

    /** Deletes the backup file, a document when the path is a content URI. */
    public static Unit onBackupFileRemoved(BackupActivity activity, BackupFile file) {
        String path = file.getPath();
        if (path.startsWith("content:")) {
            DocumentFile document = DocumentFile.fromSingleUri(activity, Uri.parse(path));
            if (document != null) {
                document.delete();
            }
        } else {
            new File(path).delete();
        }
        return Unit.INSTANCE;
    }

    /** Draws a backup state into the progress views of the given binding. */
    public static Unit onStateChanged(ProgressMessageBinding binding, BackupActivity activity, BackupProgress state) {
        if (state instanceof Progress) {
            Progress running = (Progress) state;
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setIndeterminate(false);
            binding.progressBar.setMax(running.getMax());
            binding.progressBar.setProgress(running.getProgress());
        } else if (state instanceof IdleProgress) {
            binding.progressLayout.setVisibility(View.GONE);
        } else {
            binding.progressLayout.setVisibility(View.VISIBLE);
            binding.progressBar.setIndeterminate(state.isIndeterminate());
        }
        return Unit.INSTANCE;
    }
}
