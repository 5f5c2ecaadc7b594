/*
 * Rebuilds the local message store from the device SMS cursor inside a coroutine. invokeSuspend
 * reads the stored content ids and stored messages from the manager's repository and indexes the
 * messages by content id. It then hands both id lists, the index, a cursor reader and an empty
 * output list to MessageCursorMapper while the cursor is open. Afterwards the working id list goes
 * to scheduleMessages in chunks and the collected messages go to insertMessages. Finally the
 * callback runs and the counts and duration are logged.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

/**
 * Holds the manager and a completion callback; create builds a fresh instance for each run, and
 * these fields are only read.
 */
public final class MessageSyncCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function0 $callback;
    public final MessageSyncManager this$0;

    public MessageSyncCoroutine(MessageSyncManager iSmsDataManager, Function0 callback, Continuation continuation) {
        // The arity of 2 matches the scope and continuation arguments that invoke receives.
        super(2, continuation);
        this.this$0 = iSmsDataManager;
        this.$callback = callback;
    }

    @Override
    public final Continuation create(final Object obj, final Continuation continuation) {
        // The scope argument is dropped; only the manager, the callback and the new continuation
        // carry over.
        return new MessageSyncCoroutine(this.this$0, this.$callback, continuation);
    }

    @Override
    public final Object invoke(final Object CoroutineScope2, final Object continuation) {
        // The body is started with Unit, so throwOnFailure in invokeSuspend does not throw on this
        // path.
        return ((MessageSyncCoroutine) create((CoroutineScope) CoroutineScope2, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        // Rethrows if the resumed result carries an exception instead of a value.
        ResultKt.throwOnFailure(result);
        final long currentTimeMillis = System.currentTimeMillis();
        MessageSyncManager iSmsDataManager = this.this$0;
        final ArrayList arrayList = new ArrayList(MessageSyncManager.getConversationRepository(iSmsDataManager).getSmsList());
        final ArrayList arrayList2 = new ArrayList();
        // arrayList2 starts as a copy of the stored content ids, which the mapper can change
        // while arrayList stays as read.
        arrayList2.addAll(arrayList);
        final ArrayList arrayList3 = new ArrayList();
        // A null cursor skips mapping entirely, so the unchanged stored ids go to scheduleMessages
        // and nothing is inserted.
        final Cursor cursor = ((MessageMapper) MessageSyncManager.getCursorToMessage(iSmsDataManager)).getCursor();
        List<Message> trashedConversations = MessageSyncManager.getConversationRepository(iSmsDataManager).getAllMessages();
        // The map is presized from the stored message count, or 10 if there are none, and never below
        // 16, so filling it does not trigger a resize.
        int iCoerceAtLeast = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(trashedConversations, 10));
        if (iCoerceAtLeast < 16) {
            iCoerceAtLeast = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(iCoerceAtLeast);
        for (Message conversationRepository : trashedConversations) {
            // Stored messages are keyed by content id so the cursor mapper can look them up per
            // row; a duplicate id keeps only the last message.
            linkedHashMap.put(new Long(conversationRepository.getContentId()), conversationRepository);
        }
        if (cursor != null) {
            MessageSyncManager iSmsDataManager2 = this.this$0;
            try {
                MessageCursorReader messageCursorReader = new MessageCursorReader(cursor);
                CoroutineUtils.use(cursor, new MessageCursorMapper(arrayList2, arrayList, iSmsDataManager2, messageCursorReader, arrayList3, linkedHashMap));
            } catch (Throwable th) {
                CloseableKt.closeFinally(cursor, th);
                throw th;
            }
            CloseableKt.closeFinally(cursor, null);
        }
        if (!arrayList2.isEmpty()) {
            // Ids are sent in chunks of at most 999, so 2,500 ids produce calls of 999, 999 and
            // 502; an empty list never reaches this loop.
            for (final List chunk : (List<List>) CollectionsKt.chunked(arrayList2, 999)) {
                MessageSyncManager.getConversationRepository(iSmsDataManager).scheduleMessages(chunk);
            }
        }
        if (!arrayList3.isEmpty()) {
            // All new messages collected from the cursor go to the repository in a single call.
            MessageSyncManager.getConversationRepository(iSmsDataManager).insertMessages(arrayList3);
        }
        // The callback runs only after both repository writes have been issued.
        this.$callback.invoke();
        final long millis2 = currentTimeMillis;
        // The elapsed time is truncated to whole seconds, so 1,999 ms logs as 1 and 999 ms as 0.
        final long convert = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis() - millis2);
        final StringBuilder stringBuilderM = new StringBuilder("syncWithLatestSms: ").append(arrayList2.size()).append("==").append(arrayList3.size()).append("==");
        stringBuilderM.append(convert);
        // The log line reads "syncWithLatestSms: <scheduled ids>==<new messages>==<seconds>".
        Logger2.d("Robin", stringBuilderM.toString());
        return Unit.INSTANCE;
    }
}
