/*
 * Deletes every SMS in the reply screen's current thread, first from the system SMS provider and
 * then from the app's own repository, and then refreshes the thread's summary. The coroutine body
 * has no suspension point, so a single pass of invokeSuspend does all the work and returns Unit.
 * If a last message is still found for the thread, the conversation repository is updated with it.
 * Otherwise the thread's messages are deleted and the thread id is passed to updateMessages. The
 * outcome, including a possibly null last message, is passed to ReplyFinishCoroutine, which is
 * launched on AppUtils2's main scope.
 */
package sms.app.messages.app.message.box.message.me.callbacks7;

import android.content.ContentUris;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;

/**
 * Holds only the activity. create copies it into a new instance for each start, so one instance
 * can be launched more than once.
 */
public final class DeleteMessagesCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessagesReplyActivity activity;

    public DeleteMessagesCoroutine(MessagesReplyActivity messagesReplyActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = messagesReplyActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteMessagesCoroutine(this.activity, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance through create and runs it at once, with Unit standing in as the
        // previous result.
        return ((DeleteMessagesCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object current) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(current);
        MessagesReplyActivity messagesReplyActivity = this.activity;
        // The ids are fetched once and used for both the provider deletes and the repository
        // delete, so both sides get the same set. An empty list skips the loop, and the later
        // steps still run.
        ArrayList<Long> messageIds = messagesReplyActivity.getSmsRepository().getMessageIds(MessagesReplyActivity.getThreadId(messagesReplyActivity));
        for (Number number : messageIds) {
            // Appends the numeric id to Telephony.Sms.CONTENT_URI. For example, id 42 gives the
            // SMS content uri ending in /42.
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, number.longValue());
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            try {
                // An exception on one row is swallowed, so the remaining ids are still tried and
                // the repository delete below always runs.
                messagesReplyActivity.getContentResolver().delete(withAppendedId, null, null);
            } catch (Exception unused) {
            }
        }
        messagesReplyActivity.getSmsRepository().deleteMessagesByIds(messageIds);
        // The lookup comes after both deletes, so it sees only what is left of the thread.
        Message lastMessage = messagesReplyActivity.getConversationRepository().findLastMessage(MessagesReplyActivity.getThreadId(messagesReplyActivity));
        if (lastMessage != null) {
            messagesReplyActivity.getConversationRepository().updateLastMessage(MessagesReplyActivity.getThreadId(messagesReplyActivity), lastMessage);
        } else {
            // No message is left in the thread, so the thread-wide delete runs and then a
            // one-element list holding the thread id is passed to updateMessages.
            messagesReplyActivity.getSmsRepository().deleteMessagesForThread(MessagesReplyActivity.getThreadId(messagesReplyActivity));
            messagesReplyActivity.getSmsRepository().updateMessages(CollectionsKt.listOf(new Long(MessagesReplyActivity.getThreadId(messagesReplyActivity))));
        }
        // Launched rather than awaited: this coroutine returns Unit right away while
        // ReplyFinishCoroutine runs on the main scope.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReplyFinishCoroutine(messagesReplyActivity, lastMessage, null));
        return Unit.INSTANCE;
    }
}
