/*
 * Prepares a backup. It reads every message from the manager's conversation repository, converts
 * each one to a backup record through toBackupRecord, and hands both lists to a BackupTask
 * launched on the main scope. The loading and conversion run wherever this coroutine was started,
 * and the task only begins afterwards, so it receives the complete converted list.
 */
package sms.app.messages.app.message.box.message.me.backup2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.BuildersKt;
import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;


public final class LoadMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager repository;

    public LoadMessagesCoroutine(BackupManager BackupManager, Continuation continuation) {
        super(2, continuation);
        this.repository = BackupManager;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadMessagesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        ArrayList messages = BackupManager.getConversationRepository(this.repository).getAllMessages();
        // Both holders start empty and go only to the BackupTask, so any value they carry is set
        // there.
        Ref.ObjectRef AdLoadResult = new Ref.ObjectRef();
        Ref.BooleanRef BackupStats = new Ref.BooleanRef();
        // Presized to the message count; 10 is the fallback size when the source is not a
        // Collection.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            // Records keep the repository's order, one record per message.
            arrayList.add(this.repository.toBackupRecord((Message) it.next()));
        }
        BackupTask task = new BackupTask(arrayList, this.repository, messages, AdLoadResult, BackupStats);
        // The launch returns at once, and this coroutine finishes without waiting for the task.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
        return Unit.INSTANCE;
    }
}
