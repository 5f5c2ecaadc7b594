/*
 * Runs a restore in two hops. The instance built by the public constructor has onMain false, and
 * it only launches a copy of itself with onMain true on AppUtils2's main scope, then returns. That
 * copy calls restoreBackup on the repository with filePath, null and a MultiActionFunction of
 * action 29. Neither hop suspends, so each invokeSuspend returns Unit in a single pass.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

/**
 * Restores the backup file at filePath. Launched on the background scope; the restore itself is
 * started from the main scope, because it posts its first progress with setValue.
 */
public final class RestoreFromFileCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager repository;
    public final String $filePath;
    /**
     * Marks which hop this instance is; create passes it on so the runtime's fresh copy stays at
     * the same stage.
     */
    private final boolean onMain;

    public RestoreFromFileCoroutine(BackupManager backupManager, String filePath, Continuation continuation) {
        this(backupManager, filePath, false, continuation);
    }

    private RestoreFromFileCoroutine(BackupManager backupManager, String filePath, boolean onMain, Continuation continuation) {
        super(2, continuation);
        this.repository = backupManager;
        this.$filePath = filePath;
        this.onMain = onMain;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The coroutine runtime calls create for each launch, so onMain must be copied; if it fell
        // back to false, the main-scope copy would relaunch itself instead of restoring.
        return new RestoreFromFileCoroutine(this.repository, this.$filePath, this.onMain, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((RestoreFromFileCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        if (!onMain) {
            // The copy is built with a null continuation; launch calls create on it to get the
            // instance it actually runs.
            BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestoreFromFileCoroutine(this.repository, this.$filePath, true, null));
            return Unit.INSTANCE;
        }
        // Action 29 is the restore service's finish callback as well.
        this.repository.restoreBackup(this.$filePath, null, new MultiActionFunction(29));
        return Unit.INSTANCE;
    }
}
