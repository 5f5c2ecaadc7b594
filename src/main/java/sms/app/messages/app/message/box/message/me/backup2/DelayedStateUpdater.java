/*
 * Coroutine body that marks a restore as loading on the given BackupManager and then schedules a
 * follow-up action on the main thread one second later. It completes without suspending, so the
 * launching coroutine finishes as soon as the delayed action is queued.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.runnables.DelayedActionRunnable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class DelayedStateUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager viewModel;

    public DelayedStateUpdater(BackupManager backupManager, Continuation continuation) {
        super(2, continuation);
        this.viewModel = backupManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DelayedStateUpdater(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a new instance bound to the given continuation before running the body,
        // so one instance can serve as a template for several launches.
        return ((DelayedStateUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        BackupManager backupManager = this.viewModel;
        // LiveData.setValue must run on the main thread, so this coroutine has to be launched on a
        // main dispatcher. The 1000 ms delay that follows is counted from the post, not from any
        // later point.
        BackupManager.getRestoreProgressLiveData(backupManager).setValue(new LoadingState());
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedActionRunnable(backupManager, 27), 1000L);
        return Unit.INSTANCE;
    }
}
