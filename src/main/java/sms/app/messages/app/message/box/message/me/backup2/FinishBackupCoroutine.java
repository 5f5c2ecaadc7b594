/*
 * Reports the end of a restore run. It reads how many messages failed from a counter shared with
 * RestoreMessagesCoroutine and passes the outcome to the caller's callback as a Boolean. On
 * failure it also logs the failure count against the total, and in both cases it re-initialises
 * the manager's sync observer. RestoreMessagesCoroutine launches it on the main scope after its
 * loop completes, so the counter holds its final value here.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


public final class FinishBackupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Incremented by the restore loop for each message whose write threw; zero means full success.
     */
    public final Ref.IntRef $backupCounter;
    public final Function1 $onFinished;
    public final int $total;
    public final BackupManager repository;

    public FinishBackupCoroutine(Ref.IntRef BackupCounter, Function1 function1, int i, BackupManager BackupManager, Continuation continuation) {
        super(2, continuation);
        this.$backupCounter = BackupCounter;
        this.$onFinished = function1;
        this.$total = i;
        this.repository = BackupManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FinishBackupCoroutine(this.$backupCounter, this.$onFinished, this.$total, this.repository, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FinishBackupCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        if (this.$backupCounter.element > 0) {
            this.$onFinished.invoke(Boolean.FALSE);
            // With 3 failures out of 10, the pieces joined are "Failed to backup ", 3, "/", 10 and
            // " messages".
            StringBuilder stringBuilder = com.facebook.login.StringHelpers.newBuilder("Failed to backup ", this.$backupCounter.element, "/");
            stringBuilder.append(this.$total);
            stringBuilder.append(" messages");
            Logger2.log("MessageAppLog", stringBuilder.toString());
        } else {
            // True is sent only when no message failed, so the callback is called once.
            this.$onFinished.invoke(Boolean.TRUE);
        }
        // Runs on both outcomes, after the callback has been called.
        this.repository.initSyncObserver();
        return Unit.INSTANCE;
    }
}
