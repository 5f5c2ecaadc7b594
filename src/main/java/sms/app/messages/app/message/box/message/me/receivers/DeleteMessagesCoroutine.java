/*
 * A Kotlin suspend lambda that handles a notification delete button. It captures the receiver,
 * message ids, thread id and the broadcast's PendingResult; invoke builds a fresh copy through
 * create and runs its body once. The body reads the receiver's deleteMessages action, turns the
 * ids into a list, launches a DeleteMessagesJob in the background scope without waiting, logs a
 * "noti_button_click" event with button "delete", and finishes the PendingResult. It has no
 * suspension point, so it completes in one call.
 */
package sms.app.messages.app.message.box.message.me.receivers;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import android.content.BroadcastReceiver;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.data_module.receiver.DeleteMessagesReceiver;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import sms.app.messages.app.message.box.message.me.actions2.MessageActions2;
import sms.app.messages.app.message.box.message.me.actions2.DeleteMessagesJob;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteMessagesReceiver receiver;
    public final long[] messageIds;
    public final long threadId;
    /**
     * Finished as the last step of invokeSuspend, after the job is launched and the event logged.
     */
    public final BroadcastReceiver.PendingResult $pendingResult;

    public DeleteMessagesCoroutine(DeleteMessagesReceiver deleteMessagesReceiver, long[] messageIds, long threadId, BroadcastReceiver.PendingResult pendingResult, Continuation continuation) {
        // Arity 2 matches Function2: a coroutine scope and a continuation.
        super(2, continuation);
        this.receiver = deleteMessagesReceiver;
        this.messageIds = messageIds;
        this.threadId = threadId;
        this.$pendingResult = pendingResult;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is ignored; only the continuation changes between copies.
        return new DeleteMessagesCoroutine(this.receiver, this.messageIds, this.threadId, this.$pendingResult, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DeleteMessagesCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(result);
        MessageActions2 deleteMessages = this.receiver.deleteMessages;
        // deleteMessages is a late-initialized field set by injection; reading it before then
        // throws UninitializedPropertyAccessException.
        if (deleteMessages == null) {
            Intrinsics.throwUninitializedPropertyAccessException("deleteMessages");
            // Not reached: the call above always throws.
            throw null;
        }
        // Copies the message ids into a list; a null or empty array gives an empty list
        Object ids = EmptyList.INSTANCE;
        long[] messageIds = this.messageIds;
        if (messageIds != null) {
            int length = messageIds.length;
            if (length != 0) {
                // Example: {7} becomes listOf(7), while {3, 5} becomes [3, 5] through the loop.
                if (length != 1) {
                    ArrayList idList = new ArrayList<>(messageIds.length);
                    ids = idList;
                    for (long messageId : messageIds) {
                        idList.add(Long.valueOf(messageId));
                    }
                } else {
                    ids = CollectionsKt.listOf(messageIds[0]);
                }
            }
        }
        long threadId = this.threadId;
        // The job always receives a new ArrayList built from ids, whichever list type ids holds.
        ArrayList list = new ArrayList<>((Collection) ids);
        // launch returns at once, so the deletion may still be running when the broadcast is
        // finished below.
        BuildersKt.launch(AppUtils2.backgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DeleteMessagesJob(deleteMessages, threadId, list, null));
        Bundle bundle = new Bundle();
        bundle.putString("button", "delete");
        AppUtils.logEvent(bundle, "noti_button_click");
        this.$pendingResult.finish();
        return Unit.INSTANCE;
    }
}
