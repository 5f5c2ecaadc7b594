/*
 * Coroutine body that disposes of a file path for BackupManager. On Android R or later with a
 * non-empty "downloadUri" preference, it parses the path as a Uri and passes it to
 * FileUriOpener.open. Otherwise it deletes the path as a plain file. Any exception is caught and
 * printed, so the coroutine completes normally either way.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.files.FileUriOpener;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;


public final class PendingDownloadCleaner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final String $filePath;
    public final BackupManager viewModel;

    public PendingDownloadCleaner(BackupManager backupManager, String str, Continuation continuation2) {
        super(2, continuation2);
        this.viewModel = backupManager;
        this.$filePath = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PendingDownloadCleaner(this.viewModel, this.$filePath, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingDownloadCleaner) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BackupManager backupManager = this.viewModel;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$filePath;
        try {
            // The preference value is only checked for emptiness, and the Uri opened is always the
            // path passed in, not the stored value.
            if (NotificationEventManager.isAndroidROrAbove() && backupManager.getAppPreference().getString("downloadUri", "").length() > 0) {
                new FileUriOpener(BackupManager.getContext(backupManager), Uri.parse(str)).open();
            } else {
                // File.delete returns false instead of throwing when the file is missing or cannot
                // be removed, and that result is ignored here.
                new File(str).delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return Unit.INSTANCE;
    }
}
