/*
 * Looks up the available backups and returns them to a callback. The listing runs wherever this
 * coroutine was started. The resulting list is then handed, together with the callback, to a
 * ListCallbackCoroutine launched on the main scope.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import kotlinx.coroutines.CoroutineScope;


public final class QueryBackupFilesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 $onFinished;
    public final BackupManager repository;

    public QueryBackupFilesCoroutine(BackupManager BackupManager, Function1 function1, Continuation continuation) {
        super(2, continuation);
        this.repository = BackupManager;
        this.$onFinished = function1;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new QueryBackupFilesCoroutine(this.repository, this.$onFinished, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryBackupFilesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The drive listing is used only on Android R or later when the "downloadUri" preference
        // is non-empty. An older platform, or a missing or empty value (the default is empty),
        // selects the local listBackupFiles instead. For example, on Android R with no saved
        // downloadUri the length is 0, so the local list is returned.
        List listBackupFiles = (!NotificationEventManager.isAndroidROrAbove() || this.repository.getAppPreference().getString("downloadUri", "").length() == 0) ? BackupManager.listBackupFiles(this.repository) : BackupManager.listDriveBackups(this.repository);
        // The callback receives the list on the main scope, not on this coroutine's thread.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ListCallbackCoroutine(this.$onFinished, listBackupFiles, null));
        return Unit.INSTANCE;
    }
}
