package sms.app.messages.app.message.box.message.me.sync;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.coroutines.Continuation2;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;

/**
 * Coroutine body that removes one MMS part from the repository off the caller's thread.
 */
public final class MmsPartDeleter extends SuspendLambda implements Function2 {
    public final MessageSyncManager this$0;
    public final MmsPart $mmsPart;

    public MmsPartDeleter(MessageSyncManager messageSyncManager, MmsPart mmsPart, Continuation2 continuation) {
        super(2, continuation);
        this.this$0 = messageSyncManager;
        this.$mmsPart = mmsPart;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        return new MmsPartDeleter(this.this$0, this.$mmsPart, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((MmsPartDeleter) this.create((CoroutineScope) scope, (Continuation2) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineUtils.throwOnFailure(result);
        // No result is returned, so the caller cannot tell whether a row was removed.
        MessageSyncManager.getConversationRepository(this.this$0).deleteMmsPart(this.$mmsPart);
        return Unit.INSTANCE;
    }
}
