/*
 * Runs as a coroutine body that queries MMS parts with a null id through the manager's part
 * reader. It passes each row in turn to a LambdaDispatcher built with mode 6, the manager and the
 * same cursor. A row that throws an Exception is logged and skipped, so one bad row does not stop
 * the scan. It returns Unit, and any result exists only as a side effect of the dispatcher.
 */
package sms.app.messages.app.message.box.message.me.sync;
import kotlin.io.CloseableKt;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.callbacks4.LambdaDispatcher;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;

public final class ReadCursorLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageSyncManager repository;

    public ReadCursorLambda(MessageSyncManager messageSyncManager, Continuation continuation) {
        super(2, continuation);
        repository = messageSyncManager;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new ReadCursorLambda(repository, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ReadCursorLambda) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspendMarker = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        MessageSyncManager messageSyncManager = repository;
        // Passes null where LoadMessageLambda passes a message's content id.
        Cursor queryPartsForMessage = ((MmsPartReader) MessageSyncManager.getCursorToPart(messageSyncManager)).queryPartsForMessage(null);
        if (queryPartsForMessage != null) {
            try {
                MessageSyncManager messageSyncManager2 = repository;
                // The dispatcher holds the cursor it is invoked with, so it reads whatever row the
                // loop has moved to.
                Function1 lambdaDispatcher = new LambdaDispatcher(6, messageSyncManager2, queryPartsForMessage);
                // Rewinding to before the first row makes moveToNext start at row 0 even if the
                // cursor was already advanced.
                queryPartsForMessage.moveToPosition(-1);
                while (queryPartsForMessage.moveToNext()) {
                    try {
                        lambdaDispatcher.invoke(queryPartsForMessage);
                    } catch (Exception e) {
                        // A failing row is logged and skipped; iteration continues.
                        Log.w("ReadCursorLambda", "Failed to read MMS part row", e);
                    }
                }
                queryPartsForMessage.close();
                Unit unit = Unit.INSTANCE;
            } catch (Throwable th) {
                try {
                    throw th;
                } finally {
                    CloseableKt.closeFinally(queryPartsForMessage, th);
                }
            }
            CloseableKt.closeFinally(queryPartsForMessage, null);
        }
        if (queryPartsForMessage != null) {
            queryPartsForMessage.close();
        }
        return Unit.INSTANCE;
    }
}
