/*
 * Publishes restore progress to the manager's LiveData as a Progress of total and position.
 * RestoreMessagesCoroutine launches one instance per message on the main scope, which setValue
 * needs, since LiveData.setValue must be called on the main thread.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class PostProgressCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int $total;
    /**
     * Zero-based index of the message being processed, so the first of 10 messages posts
     * Progress(10, 0).
     */
    public final int $progress;
    public final BackupManager repository;

    public PostProgressCoroutine(BackupManager BackupManager, int i, int i2, Continuation continuation) {
        super(2, continuation);
        this.repository = BackupManager;
        this.$total = i;
        this.$progress = i2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new PostProgressCoroutine(this.repository, this.$total, this.$progress, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostProgressCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Each post replaces the previous value, so observers see the latest position.
        BackupManager.getRestoreProgressLiveData(this.repository).setValue(new Progress(this.$total, this.$progress));
        return Unit.INSTANCE;
    }
}
