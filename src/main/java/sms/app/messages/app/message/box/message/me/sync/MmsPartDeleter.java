/*
 * Coroutine body that passes one captured MMS part to the conversation repository's insertMmsPart
 * and completes with Unit.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;

public final class MmsPartDeleter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager this$0;
    public final MmsPart $mmsPart;

    public MmsPartDeleter(MessageSyncManager messageSyncManager, MmsPart mmsPart, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageSyncManager;
        this.$mmsPart = mmsPart;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The part and manager are carried into each new instance, so every start inserts the same
        // part.
        return new MmsPartDeleter(this.this$0, this.$mmsPart, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once after create, with Unit as the resumed result.
        return ((MmsPartDeleter) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume is rethrown here, before the repository is touched.
        ResultKt.throwOnFailure(result);
        MessageSyncManager.getConversationRepository(this.this$0).insertMmsPart(this.$mmsPart);
        return Unit.INSTANCE;
    }
}
