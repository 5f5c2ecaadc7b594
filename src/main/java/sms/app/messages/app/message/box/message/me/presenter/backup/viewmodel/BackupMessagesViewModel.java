/*
 * Exposes a BackupManager and a SmsRepository to the UI through one view model. The constructor
 * casts the injected AppUpdateRequestBuilder to BackupManager, which throws ClassCastException for
 * any other implementation, and reads the backup and restore progress LiveData once. Restore,
 * backup and file listing each launch a coroutine on AppUtils2's background scope and return at
 * once; message queries and cancel requests call straight through. createBackup and loadBackups
 * only forward to startBackup and runBackupWith.
 */
package sms.app.messages.app.message.box.message.me.presenter.backup.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import java.util.ArrayList;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.backup2.AppUpdateRequestBuilder;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.BackupProgress;
import sms.app.messages.app.message.box.message.me.backup2.LoadMessagesCoroutine;
import sms.app.messages.app.message.box.message.me.backup2.QueryBackupFilesCoroutine;
import sms.app.messages.app.message.box.message.me.backup2.RestoreFromFileCoroutine;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.events.UnblockRequest;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class BackupMessagesViewModel extends ViewModel {
    private final SmsRepository conversationRepository;
    private final AppUpdateRequestBuilder backupRepository;
    private final LiveData<BackupProgress> backupProgressLiveData;
    private final LiveData<BackupProgress> restoreProgressLiveData;

    public BackupMessagesViewModel(SmsRepository conversationRepository, AppUpdateRequestBuilder backupRepository) {
        this.conversationRepository = conversationRepository;
        this.backupRepository = backupRepository;
        var backupMgr = ((BackupManager) backupRepository);
        this.backupProgressLiveData = backupMgr
                .getBackupProgressLiveData();
        this.restoreProgressLiveData = backupMgr
                .getRestoreProgressLiveData();
    }

    /** The stored messages (what a backup would hold). */
    public final ArrayList getAllMessages() {
        return conversationRepository.getAllMessages();
    }

    /**
     * Delegates to the repository synchronously on the calling thread.
     */
    public final ArrayList getSpamConversations() {
        return conversationRepository.getSpamConversations();
    }

    public final LiveData getBackupProgress() {
        return this.backupProgressLiveData;
    }

    public final LiveData getRestoreProgress() {
        return this.restoreProgressLiveData;
    }

    public final void restoreFromFile(String filePath) {
        // A null path throws before anything is launched.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        var manager = (BackupManager) backupRepository;
        // The Job returned by launch is dropped, so this class cannot cancel the coroutine itself;
        // cancelRestore asks the manager instead.
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreFromFileCoroutine(manager, filePath, null));
    }

    public final void startBackup() {
        var manager = (BackupManager) backupRepository;

        // The UnblockRequest is posted to the default EventBus before the backup coroutine is
        // launched.
        EventBus.getDefault().post(new UnblockRequest());

        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadMessagesCoroutine(manager, null));
    }

    public final void cancelRestore() {
        ((BackupManager) backupRepository).requestStopRestore();
    }

    /**
     * arg goes to QueryBackupFilesCoroutine unchanged; when and on which thread it is invoked is
     * up to that coroutine.
     */
    public final void runBackupWith(LambdaDispatcher arg) {
        BackupManager manager = (BackupManager) backupRepository;
        BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QueryBackupFilesCoroutine(manager, arg, null));
    }

    /**
     * Like cancelRestore, this goes through the manager rather than cancelling a coroutine Job.
     */
    public final void cancelBackup() {
        ((BackupManager) backupRepository).requestStopBackup();
    }

    /** The backup files found (in the backup folder). */
    public final ArrayList getBackupFiles() {
        // Copies the manager's list into a new ArrayList, so callers can change the result without
        // touching the manager's collection.
        return new ArrayList<>(BackupManager.listBackupFiles((BackupManager) backupRepository));
    }

    /** The same as startBackup. */
    public final void createBackup() {
        startBackup();
    }

    /** The same as runBackupWith: lists the backups and hands them to [onLoaded]. */
    public final void loadBackups(LambdaDispatcher onLoaded) {
        runBackupWith(onLoaded);
    }
}
