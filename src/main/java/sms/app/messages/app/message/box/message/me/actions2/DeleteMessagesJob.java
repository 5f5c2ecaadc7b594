/*
 * Deletes a set of SMS messages and then fixes up the conversation they belonged to. invokeSuspend
 * first removes each id from the system SMS provider, then from the local message store in
 * batches. It then either refreshes the conversation summary from a looked-up message or drops the
 * thread's local rows. It always ends by launching a MessageReadJob on the main scope, passing the
 * same thread id and looked-up message. Every store and context is reached through the shared
 * MessageActions2 accessors.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentUris;
import android.database.Cursor;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import kotlinx.coroutines.CoroutineScope;


public final class DeleteMessagesJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActions2 actions;
    public final long threadId;
    /**
     * Ids of the messages to delete; each element is read as a Number and turned into a long, so
     * any boxed numeric type works.
     */
    public final ArrayList messageIds;

    public DeleteMessagesJob(MessageActions2 messageActions2, long j, ArrayList arrayList, Continuation continuation2) {
        super(2, continuation2);
        this.actions = messageActions2;
        this.threadId = j;
        this.messageIds = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeleteMessagesJob(this.actions, this.threadId, this.messageIds, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is only cast, not used; the body runs at once with Unit as its input,
        // and Unit is returned whatever invokeSuspend yields.
        DeleteMessagesJob deleteMessagesJob = (DeleteMessagesJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        deleteMessagesJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList();
        // The job works on its own copy, so the provider deletes and the batched store deletes
        // below see the same ids even if the caller's list changes meanwhile.
        arrayList.addAll(this.messageIds);
        Iterator it = arrayList.iterator();
        MessageActions2 messageActions2 = this.actions;
        while (it.hasNext()) {
            long longValue = ((Number) it.next()).longValue();
            // Each id becomes a row URI under Telephony.Sms.CONTENT_URI, for example id 42 gives
            // that URI with 42 appended; a failed delete is swallowed so the other ids are still
            // tried.
            Uri withAppendedId = ContentUris.withAppendedId(Telephony.Sms.CONTENT_URI, longValue);
            Intrinsics.checkNotNullExpressionValue(withAppendedId, "withAppendedId(...)");
            try {
                MessageActions2.getContext(messageActions2).getContentResolver().delete(withAppendedId, null, null);
            } catch (Exception unused) {
            }
        }
        // Remove the messages from the local store in batches
        Iterator it2 = CollectionsKt.chunked(arrayList, 999).iterator();
        // chunked yields lists of at most 999 ids, so 2500 ids become three calls with 999, 999
        // and 502 ids; an empty id list makes no call.
        while (it2.hasNext()) {
            MessageActions2.getMessageRepo(messageActions2).deleteMessagesByIds((List) it2.next());
        }
        SmsRepository convRepo = MessageActions2.getConvRepo(messageActions2);
        long j = this.threadId;
        // The lookup is keyed by the thread id, and the result also drives the read job launched
        // at the end.
        Message messageById = convRepo.getMessageById(j);
        Conversation conversation = MessageActions2.getConvRepo(messageActions2).getConversation(j);
        // If either lookup is null, the thread's local messages are deleted and the entry keyed by
        // the thread id is removed, and no conversation update is made.
        if (conversation == null || messageById == null) {
            MessageActions2.getMessageRepo(messageActions2).deleteMessagesForThread(j);
            MessageActions2.getConvRepo(messageActions2).removeMessagesById(CollectionsKt.listOf(new Long(j)));
        } else {
            if (messageById.isMms()) {
                try {
                    // Only the part rows whose mid matches the message's content id are read, and
                    // only the last row's ct column decides the snippet; an empty cursor leaves
                    // the snippet unchanged.
                    Cursor query = MessageActions2.getContext(messageActions2).getContentResolver().query(Uri.parse("content://mms/part"), null, "mid = " + messageById.getContentId(), null, null);
                    if (query != null) {
                        if (query.moveToLast()) {
                            String string = query.getString(query.getColumnIndexOrThrow("ct"));
                            if (Intrinsics.areEqual(string, "text/plain")) {
                                string = messageById.getBody();
                            } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                string = "Contact card";
                            } else {
                                Intrinsics.checkNotNull(string);
                                // For example ct "image/jpeg" gives "Photo", "video/mp4" gives
                                // "Video", and "application/pdf" gives an empty snippet; a null ct
                                // throws inside checkNotNull and lands in the catch below.
                                string = StringsKt.startsWith(string, "image", false) ? "Photo" : StringsKt.startsWith(string, "video", false) ? "Video" : "";
                            }
                            conversation.setSnippet(string);
                        }
                        query.close();
                    }
                } catch (Exception e) {
                    // Any failure in the part query only prints its message, and the conversation
                    // is still saved below with its old snippet.
                    String message = e.getMessage();
                    System.out.print((Object) message);
                }
            } else {
                conversation.setSnippet(messageById.getBody());
            }
            // The conversation takes the message's date and the message itself, and is marked as
            // read before it is saved.
            conversation.setDate(messageById.getDate());
            conversation.setLastMessage(messageById);
            conversation.setUnread(false);
            MessageActions2.getConvRepo(messageActions2).updateConversation(conversation);
        }
        // Runs on both branches, so messageById may be null here; the read job uses that to decide
        // the thread's read flag.
        BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MessageReadJob(messageActions2, this.threadId, messageById, null));
        return Unit.INSTANCE;
    }
}
