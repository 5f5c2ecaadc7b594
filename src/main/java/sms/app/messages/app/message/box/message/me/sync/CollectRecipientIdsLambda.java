/*
 * Runs as a coroutine body that reads every phone number from the manager's conversation
 * repository and appends each number's id, boxed as a Long, to the caller's list. The list is
 * shared with the caller and changed in place, so the ids are read from it after the coroutine
 * finishes; the coroutine itself returns only Unit.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.collections.CollectionsKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;

public final class CollectRecipientIdsLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList ids;
    public final MessageSyncManager repository;

    public CollectRecipientIdsLambda(ArrayList arrayList, MessageSyncManager messageSyncManager, Continuation continuation) {
        super(2, continuation);
        ids = arrayList;
        repository = messageSyncManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new CollectRecipientIdsLambda(ids, repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CollectRecipientIdsLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        List<PhoneNumber> phoneNumbers = MessageSyncManager.getConversationRepository(repository).getPhoneNumbers();
        // The capacity is the source size when phoneNumbers is a collection, and 10 otherwise.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(phoneNumbers, 10));
        for (PhoneNumber phoneNumber : phoneNumbers) {
            arrayList.add(new Long((long) phoneNumber.getId()));
        }
        // Ids are added in one batch after mapping, so an exception while mapping leaves ids
        // unchanged.
        ids.addAll(arrayList);
        return Unit.INSTANCE;
    }
}
