package sms.app.messages.app.message.box.message.me.backup3;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Loads the backup files and hands them on to be shown.
 */
public final class BackupLoadCoroutine extends SuspendLambda implements Function2 {
    /**
     * Reads the backup files on the calling scope, then passes the list to the main scope for
     * display.
     */
    public final BackupActivity activity;

    public BackupLoadCoroutine(BackupActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupLoadCoroutine(activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((BackupLoadCoroutine) create(
                (CoroutineScope) obj,
                (Continuation) obj2
        )).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed previous result is rethrown here before any work is done.
        CoroutineUtils.throwOnFailure(obj);
        BackupActivity activity = this.activity;
        ArrayList arrayList = activity.getBackupManager().getBackupFiles();
        // The list is handed to the main scope, since it is shown in the UI; this coroutine itself
        // never suspends.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new BackupFilesCoroutine(arrayList, activity, null), 3);
        return Unit.INSTANCE;
    }

}
