package sms.app.messages.app.message.box.message.me.backup2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Lists the available backup files off the main thread, then passes the list to the callback in
 * the main scope.
 */
public final class QueryBackupFilesCoroutine extends SuspendLambda implements Function2 {
    public final Function1 $onFinished;
    public final BackupManager repository;

    public QueryBackupFilesCoroutine(BackupManager BackupManager, Function1 function1, Continuation2 continuation) {
        super(2, continuation);
        this.repository = BackupManager;
        this.$onFinished = function1;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new QueryBackupFilesCoroutine(this.repository, this.$onFinished, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((QueryBackupFilesCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // The drive listing is used only on Android R or above when a download URI has been saved;
        // an empty or missing preference falls back to the local file list.
        List listBackupFiles = (!NotificationEventManager.isAndroidROrAbove() || this.repository.getAppPreference().getString("downloadUri", "").length() == 0) ? BackupManager.listBackupFiles(this.repository) : BackupManager.listDriveBackups(this.repository);
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new ListCallbackCoroutine(this.$onFinished, listBackupFiles, null), 3);
        return Unit.INSTANCE;
    }
}
