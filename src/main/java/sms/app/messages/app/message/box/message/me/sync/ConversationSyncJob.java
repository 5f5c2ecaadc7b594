/*
 * Reconciles the stored conversation table with the conversations and recipients that the system
 * cursors currently report. It runs as a coroutine body that never suspends. It starts by treating
 * every stored conversation id as stale and resolves recipients against grouped contacts. It then
 * hands the shared id lists, the message map and the output lists to a CursorToConversation row
 * callback that walks the conversation cursor. Afterwards the collected deletions, inserts and
 * updates are written through the conversation repository, onStarted is invoked, and the counts
 * and elapsed seconds are logged.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.actions.ConversationCursorMapper;
import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;

public final class ConversationSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager repository;
    /**
     * Invoked once, and only after all deletes, inserts and updates have been written.
     */
    public final Function0 onStarted;
    /**
     * Not called directly here; it is handed to the conversation row callback.
     */
    public final Function1 onSynced;

    public ConversationSyncJob(Continuation continuation, Function0 onStarted, Function1 onSynced, MessageSyncManager messageSyncManager) {
        super(2, continuation);
        this.repository = messageSyncManager;
        this.onStarted = onStarted;
        this.onSynced = onSynced;
    }

    @Override // sms.app.messages.app.message.box.message.me.internal.SuspendLambda
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a fresh instance that carries the same repository and callbacks; the incoming
        // value is ignored.
        return new ConversationSyncJob(continuation, this.onStarted, this.onSynced, this.repository);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object continuation) {
        // Runs the body at once with Unit; invokeSuspend never returns the suspended marker, so
        // the caller gets Unit straight back.
        return ((ConversationSyncJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // sms.app.messages.app.message.box.message.me.internal.SuspendLambda
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result holds a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        long startTime = System.currentTimeMillis();
        MessageSyncManager messageSyncManager = this.repository;
        ArrayList conversationIds = new ArrayList<>(MessageSyncManager.getConversationRepository(messageSyncManager).getConversationIds());
        ArrayList removedIds = new ArrayList();
        // removedIds begins as a copy of every stored id and is passed to the row callback; any id
        // still in it after the cursor pass is deleted below.
        removedIds.addAll(conversationIds);
        ArrayList pendingRemovals = new ArrayList();
        ArrayList savedConversations = MessageSyncManager.getConversationRepository(messageSyncManager).getSavedConversations();
        Function1 function1 = this.onSynced;
        Cursor conversationCursor = ((ConversationCursorMapper) MessageSyncManager.getCursorToConversation(messageSyncManager)).getConversationsCursor();
        ArrayList newConversations = new ArrayList();
        ArrayList updatedConversations = new ArrayList();
        ArrayList recipients = new ArrayList();
        List allContacts = MessageSyncManager.groupContacts(messageSyncManager);
        ArrayList contacts = new ArrayList();
        // The recipient matcher works on this copy rather than on the list that groupContacts
        // returned.
        contacts.addAll(allContacts);
        Cursor recipientCursor = ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(messageSyncManager)).getRecipientCursor();
        // A null recipient cursor gives null here, and the addAll below turns that into an empty
        // list, so recipients is always filled.
        ArrayList matchedRecipients = recipientCursor != null ? CoroutineUtils.mapRows(recipientCursor, new RecipientContactMatcher(messageSyncManager, contacts, 2)) : null;
        if (recipientCursor != null) {
            recipientCursor.close();
        }
        recipients.addAll(matchedRecipients == null ? new ArrayList() : matchedRecipients);
        LinkedHashMap conversationMap = MessageSyncManager.groupMessagesByThread(messageSyncManager);
        if (conversationCursor != null) {
            try {
                // closeFinally closes the cursor on both paths. After a throw it closes the cursor
                // and rethrows the original throwable; on success the call after the try closes it
                // with no cause.
                CursorToConversation cursorToConversation = new CursorToConversation(removedIds, conversationMap, conversationIds, function1, newConversations, savedConversations, pendingRemovals, messageSyncManager, recipients, updatedConversations);
                CoroutineUtils.mapRows(conversationCursor, cursorToConversation);
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(conversationCursor, th);
                }
            }
            CloseableKt.closeFinally(conversationCursor, null);
        }
        // Ids queued in pendingRemovals during the row pass are merged into the delete list.
        removedIds.addAll(pendingRemovals);
        if (!removedIds.isEmpty()) {
            // -101 is never deleted
            if (removedIds.contains(new Long(-101L))) {
                removedIds.remove(new Long(-101L));
            }
            // Each repository write runs only for a non-empty list, so a pass with no changes
            // makes no writes.
            MessageSyncManager.getConversationRepository(messageSyncManager).deleteConversations(removedIds);
        }
        if (!newConversations.isEmpty()) {
            MessageSyncManager.getConversationRepository(messageSyncManager).insertConversations(newConversations);
        }
        if (!updatedConversations.isEmpty()) {
            MessageSyncManager.getConversationRepository(messageSyncManager).updateConversations(updatedConversations);
        }
        this.onStarted.invoke();
        long endTime = System.currentTimeMillis();
        // The log reads removed==new==updated=====seconds, and the removed count is taken after
        // -101 was dropped. For example, 3 deletions, 1 insert and 0 updates in 2500 ms log
        // "3==1==0=====2", because toSeconds truncates.
        StringBuilder logBuilder = new StringBuilder("syncWithLatestConversation: ").append(removedIds.size()).append("==").append(newConversations.size()).append("==");
        logBuilder.append(updatedConversations.size());
        logBuilder.append("=====");
        logBuilder.append(TimeUnit.MILLISECONDS.toSeconds(endTime - startTime));
        Logger2.log("Robin", logBuilder.toString());
        return Unit.INSTANCE;
    }
}
