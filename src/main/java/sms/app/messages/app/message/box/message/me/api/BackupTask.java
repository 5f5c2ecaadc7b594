/*
 * Dispatches one deferred action when run, picked by an integer code, with three untyped slots
 * that each branch casts to what it expects. Codes 0 and 1 forward to scan and restore handlers, 2
 * and 3 hand a call's response or failure to its callback, 4 cancels a running backup, and every
 * other code completes a backup. A mismatch between code and slot types surfaces as
 * ClassCastException only when run executes.
 */
package sms.app.messages.app.message.box.message.me.api;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.os.Handler;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import sms.app.messages.app.message.box.message.me.backup2.BackupManager;
import sms.app.messages.app.message.box.message.me.backup2.IdleProgress;
import sms.app.messages.app.message.box.message.me.backup2.PendingDownloadCleaner;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.calladapter.Callback;
import sms.app.messages.app.message.box.message.me.calladapter.RealCall;
import sms.app.messages.app.message.box.message.me.calladapter.Request;
import sms.app.messages.app.message.box.message.me.calladapter.Response;
import sms.app.messages.app.message.box.message.me.events.BackupRequest;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.restore.RestoreSession;

// Runs one of several deferred actions, chosen by the action code.
public final class BackupTask implements Runnable {
    public final int action;
    public final Object owner;
    public final Object first;
    public final Object second;

    /**
     * Slots are stored unchecked; their types depend on i, e.g. code 2 expects a RealCall, a
     * Callback and a Response.
     */
    public BackupTask(Object obj, int i, Object obj2, Object obj3) {
        this.action = i;
        this.owner = obj;
        this.first = obj2;
        this.second = obj3;
    }

    @Override
    public final void run() {
        int i = this.action;
        Object obj = this.second;
        Object obj2 = this.first;
        Object obj3 = this.owner;
        switch (i) {
            case 0:
                ScanSession.handleResult((ScanSession) obj3, (String) obj2, (String) obj);
                return;
            case 1:
                RestoreSession.handleRestore((String) obj2, (RestoreSession) obj3, (Function1) obj);
                return;
            case 2:
                RealCall realCall = (RealCall) obj3;
                Callback callback = (Callback) obj2;
                Response response = (Response) obj;
                Request request = realCall.call;
                // If the call was canceled, the response is dropped and the callback gets an
                // IOException saying Canceled instead.
                if (request.delegate.isCanceled()) {
                    callback.onFailure(request, new IOException("Canceled"));
                    return;
                } else {
                    callback.onResponse(request, response);
                    return;
                }
            case 3:
                RealCall realCall2 = (RealCall) obj3;
                Callback callback2 = (Callback) obj2;
                Throwable th = (Throwable) obj;
                callback2.onFailure(realCall2.call, th);
                return;
            case 4:
                BackupManager backupManager = (BackupManager) obj3;
                String str = (String) obj2;
                Ref.BooleanRef backupStats = (Ref.BooleanRef) obj;
                // When no backup is running, nothing is logged or posted and the flag stays as it
                // was.
                if (BackupManager.isBackupRunning(backupManager)) {
                    BackupManager.stopBackup(backupManager);
                    // A pending cancel task is removed from the manager's handler before being
                    // released and cleared, so it does not run later.
                    if (BackupManager.getCancelTask(backupManager) != null) {
                        Handler cancelHandler = BackupManager.getHandler(backupManager);
                        if (cancelHandler != null) {
                            Runnable cancelTask = BackupManager.getCancelTask(backupManager);
                            Intrinsics.checkNotNull(cancelTask);
                            cancelHandler.removeCallbacks(cancelTask);
                        }
                        BackupManager.releaseCancelTask(backupManager);
                        BackupManager.setCancelTask(backupManager, null);
                    }
                    AppUtils.logEvent(null, "bckup_rest_backup_cancel");
                    BackupManager.getProgress(backupManager).setValue(new IdleProgress());
                    EventBus.getDefault().post(new BackupRequest());
                    // Cleanup for str runs as a coroutine on the shared scope instead of inline.
                    if (str != null) {
                        BuildersKt.launch(AppUtils2.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PendingDownloadCleaner(backupManager, str, null));
                    }
                    // The default branch logs success only while its flag is false.
                    backupStats.element = true;
                    return;
                }
                return;
            default:
                // Slot order differs from code 4: first holds the flag and second the Handler.
                BackupManager backupManager2 = (BackupManager) obj3;
                Ref.BooleanRef backupStats2 = (Ref.BooleanRef) obj2;
                Handler handler = (Handler) obj;
                // The finish task is removed from the passed handler rather than the manager's own
                // one.
                Runnable finishTask = BackupManager.getFinishTask(backupManager2);
                if (finishTask != null) {
                    handler.removeCallbacks(finishTask);
                    BackupManager.releaseFinishTask(backupManager2);
                    BackupManager.setFinishTask(backupManager2, null);
                }
                if (!backupStats2.element) {
                    AppUtils.logEvent(null, "bckup_rest_backup_success");
                }
                // Progress resets to idle and a BackupRequest is posted whether or not success was
                // logged.
                BackupManager.getProgress(backupManager2).setValue(new IdleProgress());
                EventBus.getDefault().post(new BackupRequest());
                return;
        }
    }

    /**
     * Shortcut for code 1 that fills the slots in the order handleRestore's casts read them.
     */
    public BackupTask(String s, RestoreSession session, Function1 function) {
        this.action = 1;
        this.first = s;
        this.owner = session;
        this.second = function;
    }
}
