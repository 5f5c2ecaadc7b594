package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Posts one restore progress value to the repository's live data.
 */
public final class PostProgressCoroutine extends SuspendLambda implements Function2 {
    public final int $total;
    public final int $progress;
    public final BackupManager repository;

    public PostProgressCoroutine(BackupManager BackupManager, int i, int i2, Continuation2 continuation) {
        super(2, continuation);
        this.repository = BackupManager;
        this.$total = i;
        this.$progress = i2;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new PostProgressCoroutine(this.repository, this.$total, this.$progress, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PostProgressCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Uses setValue, so this must run on the main thread; the restore loop launches it in the main
     * scope.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        BackupManager.getRestoreProgressLiveData(this.repository).setValue(new Progress(this.$total, this.$progress));
        return Unit.INSTANCE;
    }
}
