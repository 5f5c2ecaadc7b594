/*
 * Runs as a coroutine body that resolves a message id from uri, loads that single row from the
 * Telephony SMS or MMS table, maps it to a Message and passes the result to callback. For MMS rows
 * it also loads the parts and sets the address from the recipients list. On normal completion the
 * callback runs once, with null when no id is resolved, the query returns no cursor or the cursor
 * is empty. If an exception escapes, the cursor is closed and the callback is not run.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import kotlin.ResultKt;
import kotlin.Pair;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.callbacks.ActionInvoker;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

public final class LoadMessageLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Receives the loaded Message, or null when nothing could be loaded.
     */
    public final Function1 callback;
    /**
     * Compared with "mms" to pick the provider table, so any other value, including null, selects
     * the SMS table.
     */
    public final String type;
    public final MessageSyncManager repository;
    public final Uri uri;
    public final List recipients;

    public LoadMessageLambda(Function1 function, String str, MessageSyncManager messageSyncManager, Uri uri, List list, Continuation continuation) {
        super(2, continuation);
        callback = function;
        type = str;
        repository = messageSyncManager;
        this.uri = uri;
        recipients = list;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LoadMessageLambda(callback, type, repository, uri, recipients, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LoadMessageLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // A null id ends the load early: the callback gets null and no query is made.
        Long l = (Long) AppUtils2.runSafely(new ActionInvoker(uri, 8), false);
        if (l == null) {
            callback.invoke(null);
            return Unit.INSTANCE;
        }
        Message message = null;
        // For example, type "mms" with id 42 gives Telephony.Mms.CONTENT_URI with 42 appended, and
        // "sms" with the same id gives the SMS URI with 42 appended.
        Uri withAppendedId = Intrinsics.areEqual(type, "mms") ? ContentUris.withAppendedId(Telephony.Mms.CONTENT_URI, l.longValue()) : ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, l.longValue());
        Intrinsics.checkNotNull(withAppendedId);
        // A null projection requests all columns, and a null cursor skips mapping so the callback
        // gets null.
        Cursor query = MessageSyncManager.getContentResolver(repository).query(withAppendedId, null, null, null, null);
        if (query != null) {
            MessageSyncManager messageSyncManager = repository;
            List list = recipients;
            try {
                // Only the first row is read, and an empty cursor leaves message null.
                if (query.moveToFirst()) {
                    MessageCursorReader messageCursorReader = new MessageCursorReader(query);
                    Object message2 = ((MessageMapper) MessageSyncManager.getCursorToMessage(messageSyncManager)).toMessage(new Pair(query, messageCursorReader));
                    Message message3 = (Message) message2;
                    if (message3.isMms()) {
                        message3.setType(type);
                        // Parts are looked up by the message's content id, not by the row id used
                        // in the query above.
                        Cursor queryPartsForMessage = ((MmsPartReader) MessageSyncManager.getCursorToPart(messageSyncManager)).queryPartsForMessage(new Long(message3.getContentId()));
                        if (queryPartsForMessage != null) {
                            message3.setParts(new ArrayList(CoroutineUtils.mapCursor(queryPartsForMessage, new CursorMapLambda(messageSyncManager, 2))));
                            // The address is set only when the parts cursor is non-null. The limit
                            // of -1 means the "..." truncation never applies, so recipients a and
                            // b give "a,b".
                            message3.setAddress(CollectionsKt.joinToString(list, ",", "", "", -1, "...", null));
                        }
                    }
                    // message2 and message3 are the same object, so the type, parts and address
                    // set above are kept.
                    message = (Message) message2;
                }
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(query, th);
                }
            }
            // This is the normal-path close, reached after a successful read or an empty cursor.
            CloseableKt.closeFinally(query, null);
        }
        callback.invoke(message);
        return Unit.INSTANCE;
    }
}
