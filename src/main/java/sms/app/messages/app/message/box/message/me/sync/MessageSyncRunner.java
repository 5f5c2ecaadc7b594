/*
 * Coroutine body that reconciles stored messages with the device message cursor. Stored messages
 * are first indexed by provider content id. Each cursor row is then handed to MessageRowProcessor,
 * which fills one list of new messages and one of changed messages. Each non-empty list is written
 * back to the repository, and $onDone is called last.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.io.CloseableKt;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;

public final class MessageSyncRunner extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager this$0;
    public final Function0 $onDone;

    public MessageSyncRunner(MessageSyncManager messageSyncManager, Function0 onDone, Continuation continuation) {
        super(2, continuation);
        this.this$0 = messageSyncManager;
        this.$onDone = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new MessageSyncRunner(this.this$0, this.$onDone, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Creates a fresh instance for the given continuation and runs the body straight away with
        // Unit as the result.
        return ((MessageSyncRunner) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MessageSyncManager manager = this.this$0;
        Cursor messageCursor = ((MessageMapper) MessageSyncManager.getCursorToMessage(manager)).getMessagesCursor();
        Iterable messages = MessageSyncManager.getConversationRepository(manager).getAllMessages();
        // Stored messages keyed by their provider content id
        LinkedHashMap existingMessages = new LinkedHashMap<>();
        for (Object element : messages) {
            // A later message with the same content id replaces an earlier one in the map.
            existingMessages.put(((Message) element).getContentId(), element);
        }
        ArrayList newMessages = new ArrayList<>();
        ArrayList updateMessages = new ArrayList<>();
        if (messageCursor != null) {
            try {
                MessageCursorReader reader = new MessageCursorReader(messageCursor);
                // One MessageCursorReader is shared by all rows, and each row is wrapped in
                // AppUtils2.runSafely.
                while (messageCursor.moveToNext()) {
                    AppUtils2.runSafely(new MessageRowProcessor(manager, messageCursor, reader, newMessages, updateMessages, existingMessages), true);
                }
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    CloseableKt.closeFinally(messageCursor, e);
                }
            }
            CloseableKt.closeFinally(messageCursor, null);
        }

        if (!newMessages.isEmpty()) {
            // Copies are passed, so the repository never holds the lists this body built.
            MessageSyncManager.getConversationRepository(manager).insertMessages(new ArrayList<>(newMessages));
        }

        if (!updateMessages.isEmpty()) {
            // deleteThreads stores the changed messages (MessageDao.updateMessages), as MessageCollector uses it
            MessageSyncManager.getConversationRepository(manager).deleteThreads(new ArrayList<>(updateMessages));
        }

        // Runs even when the cursor was null or no rows changed.
        this.$onDone.invoke();
        return Unit.INSTANCE;
    }
}
