package sms.app.messages.app.message.box.message.me.backup2;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.collections.CollectionUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.lambdas.SuspendLambda;
import sms.app.messages.app.message.box.message.me.refs.AdLoadResult;
import sms.app.messages.app.message.box.message.me.refs.BackupStats;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Reads every message from the conversation repository, maps each one to a backup record, then
 * hands the work to a backup task.
 */
public final class LoadMessagesCoroutine extends SuspendLambda implements Function2 {
    public final BackupManager repository;

    public LoadMessagesCoroutine(BackupManager BackupManager, Continuation2 continuation) {
        super(2, continuation);
        this.repository = BackupManager;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        return new LoadMessagesCoroutine(this.repository, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadMessagesCoroutine) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        CoroutineUtils.throwOnFailure(obj);
        ArrayList messages = BackupManager.getConversationRepository(this.repository).getAllMessages();
        AdLoadResult AdLoadResult = new AdLoadResult();
        BackupStats BackupStats = new BackupStats();
        // The capacity comes from the source size, or 10 when that size is unknown.
        ArrayList arrayList = new ArrayList(CollectionUtils.collectionSizeOrDefault(messages, 10));
        Iterator it = messages.iterator();
        while (it.hasNext()) {
            // Records stay in the order getAllMessages returns them, one record per message.
            arrayList.add(this.repository.toBackupRecord((Message) it.next()));
        }
        // The raw message list is passed along with the records; the two holder objects start
        // empty and are filled by the task.
        CoroutineUtils.launch(AppUtils2.getMainScope(), null, new BackupTask(arrayList, this.repository, messages, AdLoadResult, BackupStats, null), 3);
        return Unit.INSTANCE;
    }
}
