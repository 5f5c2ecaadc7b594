/*
 * Reads the backup file list from the activity's backup manager inside a coroutine, then launches
 * BackupFilesCoroutine on the main scope with that list. The class is a two-argument
 * SuspendLambda: invoke builds a fresh instance through create and runs invokeSuspend, which does
 * all its work in one step and returns Unit without suspending.
 */
package sms.app.messages.app.message.box.message.me.backup3;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.backup.activity.BackupActivity;

/**
 * Loads the backup files and hands them on to be shown.
 */
public final class BackupLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupActivity activity;

    public BackupLoadCoroutine(BackupActivity activity, Continuation continuation) {
        // Arity 2 matches Function2, whose arguments are the scope and the continuation.
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each run gets its own instance bound to the same activity.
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
        // Rethrows if the value passed in is a failed result; invoke always passes Unit.
        ResultKt.throwOnFailure(obj);
        BackupActivity activity = this.activity;
        // The list is read on the scope this coroutine runs on, and only the finished list is
        // passed to the main scope below.
        ArrayList arrayList = activity.getBackupManager().getBackupFiles();
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BackupFilesCoroutine(arrayList, activity, null));
        return Unit.INSTANCE;
    }

}
