/*
 * A one-step coroutine that carries the found file list and the backup screen. Its invokeSuspend
 * passes both to BackupActivity.onBackupActionSelected$lambda$0, together with a fallback that
 * calls showNoBackups on the same activity, and returns whatever that call returns. Nothing in it
 * suspends.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Shows the backup files that BackupLoadCoroutine found, on the main scope: the list to restore
 * from or delete, or the no-backups message when there is none.
 */
public final class BackupFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    private final ArrayList files;
    private final BackupActivity activity;

    public BackupFilesCoroutine(ArrayList files, BackupActivity activity, Continuation continuation) {
        super(2, continuation);
        this.files = files;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Copies both fields so the runtime's fresh instance sees the same list and screen.
        return new BackupFilesCoroutine(files, activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The fallback is a lambda, so showNoBackups runs only if the helper invokes it.
        return BackupActivity.onBackupActionSelected$lambda$0(activity, () -> BackupActivity.showNoBackups(activity), files);
    }
}
