package sms.app.messages.app.message.box.message.me.runnables;

import android.os.Handler;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.jvm.internal.Ref;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup2.PendingDownloadCleaner;
import sms.app.messages.app.message.box.message.me.events.BackupRequest;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

/**
 * The two delayed steps of a backup that BackupTask posts: action 4 runs a second after the file
 * is named and cancels the backup when a stop was asked for (the half-written file is removed by PendingDownloadCleaner);
 * action 5 runs when the backup is over and resets the progress to idle.
 */
public final class BackupRunnable implements Runnable {
    /**
     * The two payload fields change meaning with the action. For 4, first is the backup file path
     * and second the finished flag. For 5, first is that flag and second the Handler.
     */
    public final BackupManager manager;
    public final int action;
    public final Object first;
    public final Object second;

    public BackupRunnable(BackupManager manager, int action, Object first, Object second) {
        this.manager = manager;
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        BackupManager backupManager = this.manager;
        if (this.action == 4) {
            String path = (String) this.first;
            Ref.BooleanRef finished = (Ref.BooleanRef) this.second;
            // When no backup is running any more, there is nothing to cancel.
            if (!BackupManager.isBackupRunning(backupManager)) {
                return;
            }
            BackupManager.stopBackup(backupManager);
            // The pending cancel task is taken off the handler and released, so it cannot fire
            // after this cancel.
            Runnable cancelTask = BackupManager.getCancelTask(backupManager);
            if (cancelTask != null) {
                Handler handler = BackupManager.getHandler(backupManager);
                if (handler != null) {
                    handler.removeCallbacks(cancelTask);
                }
                BackupManager.releaseCancelTask(backupManager);
            }
            AppUtils.logEvent(null, "bckup_rest_backup_cancel");
            BackupManager.getProgress(backupManager).setValue(new IdleProgress());
            EventBus.getDefault().post(new BackupRequest());
            // With no file path there is no partial file to remove.
            if (path != null) {
                BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingDownloadCleaner(backupManager, path, null));
            }
            // The finish step reads this flag and does not count a cancelled backup as a success.
            finished.element = true;
            return;
        }
        Ref.BooleanRef finished = (Ref.BooleanRef) this.first;
        Handler handler = (Handler) this.second;
        // The finish task is taken off the handler and released, so it does not run a second time.
        Runnable finishTask = BackupManager.getFinishTask(backupManager);
        if (finishTask != null) {
            handler.removeCallbacks(finishTask);
            BackupManager.releaseFinishTask(backupManager);
        }
        // Only a backup whose flag is still false (not cancelled) is logged as a success. The
        // progress reset and the event happen either way.
        if (!finished.element) {
            AppUtils.logEvent(null, "bckup_rest_backup_success");
        }
        BackupManager.getProgress(backupManager).setValue(new IdleProgress());
        EventBus.getDefault().post(new BackupRequest());
    }
}
