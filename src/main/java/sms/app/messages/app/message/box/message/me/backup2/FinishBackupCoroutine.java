package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.refs.BackupCounter;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Reports the end of a backup or restore on the main scope and restarts the sync observer.
 */
public final class FinishBackupCoroutine extends SuspendLambda implements Function2 {
    public final BackupCounter $backupCounter;
    public final Function1 $onFinished;
    public final int $total;
    public final BackupManager repository;

    public FinishBackupCoroutine(BackupCounter BackupCounter, Function1 function1, int i, BackupManager BackupManager, Continuation2 continuation) {
        super(2, continuation);
        this.$backupCounter = BackupCounter;
        this.$onFinished = function1;
        this.$total = i;
        this.repository = BackupManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation2) {
        return new FinishBackupCoroutine(this.$backupCounter, this.$onFinished, this.$total, this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishBackupCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        // With one or more failures, the callback first gets false and a count such as "Failed to
        // backup 3/120 messages" is logged.
        if (this.$backupCounter.count > 0) {
            this.$onFinished.invoke(Boolean.FALSE);
            StringBuilder stringBuilder = com.facebook.login.OooOOOO.OooOO0("Failed to backup ", this.$backupCounter.count, "/");
            stringBuilder.append(this.$total);
            stringBuilder.append(" messages");
            Logger2.log("MessageAppLog", stringBuilder.toString());
        }
        // True is always sent afterwards, so after a failure the callback is called twice, false
        // then true.
        this.$onFinished.invoke(Boolean.TRUE);
        this.repository.initSyncObserver();
        return Unit.INSTANCE;
    }
}
