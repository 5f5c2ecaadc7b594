/*
 * Runs the auto-delete pass as a Kotlin suspend lambda over the context, repositories and
 * preferences of a DeleteOldMessagesTask. It reads the period in days and fetches the messages the
 * message repository returns for now and that span, then deletes old messages. For each affected
 * thread it reloads a message and rewrites the conversation's snippet, date, last message and
 * unread flag, or removes by thread id when no message comes back. Each thread id and its reloaded
 * message go into a ThreadLastMessages event on the default EventBus. The body never suspends, so
 * it always returns Unit.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.database.Cursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MessageAutoDelete;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ThreadLastMessages;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Pair;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class DeleteOldMessagesLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DeleteOldMessagesTask task;

    public DeleteOldMessagesLambda(DeleteOldMessagesTask deleteOldMessagesTask, Continuation continuation) {
        // Arity 2 matches Function2, and the continuation given here is the one resumed when the
        // body finishes.
        super(2, continuation);
        this.task = deleteOldMessagesTask;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each coroutine start gets a fresh instance that shares the same task.
        return new DeleteOldMessagesLambda(this.task, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument reaches create but is not used. The body starts with Unit as its
        // result value.
        return ((DeleteOldMessagesLambda) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows at once if the coroutine was resumed with a failure, before any preference or
        // repository access.
        ResultKt.throwOnFailure(obj);
        DeleteOldMessagesTask deleteOldMessagesTask = this.task;
        // Auto-delete period in days; zero or less disables it
        int autoDeleteDays = DeleteOldMessagesTask.getPrefs(deleteOldMessagesTask).getInt(0, "autoDelete");
        Integer num = new Integer(autoDeleteDays);
        // A stored 30 stays. A 0, or the default 0 when the key is missing, becomes null, and the
        // method returns Unit without touching any repository.
        if (num.intValue() <= 0) {
            num = null;
        }
        if (num != null) {
            long intValue = (long) num.intValue();
            long currentTimeMillis = System.currentTimeMillis();
            // For 30 days this is 30 × 86,400,000 = 2,592,000,000 ms, and it is passed with the
            // current time to both the range query and the delete.
            long millis = TimeUnit.DAYS.toMillis(intValue);
            ArrayList<MessageAutoDelete> messagesBetween = DeleteOldMessagesTask.getMessageRepo(deleteOldMessagesTask).getMessagesBetween(currentTimeMillis, millis);
            ArrayList arrayList = new ArrayList();
            // Holds pairs of thread id and reloaded message, where the message may be null. The
            // event posted at the end carries this list.
            ArrayList arrayList2 = new ArrayList();
            DeleteOldMessagesTask.getPrefs(deleteOldMessagesTask).putBoolean("autoDeleteServiceStop", false);
            for (MessageAutoDelete messageAutoDelete : messagesBetween) {
                arrayList.add(new Long(messageAutoDelete.getThreadId()));
                // Runs with the same time and span on each pass. The list being looped over was
                // fetched before the loop began.
                DeleteOldMessagesTask.getMessageRepo(deleteOldMessagesTask).deleteOldMessages(currentTimeMillis, millis);
                // Looked up by the thread id. A null result sends the thread to removal in the
                // else branch below.
                Message messageById2 = DeleteOldMessagesTask.getConversationRepo(deleteOldMessagesTask).getMessageById(messageAutoDelete.getThreadId());
                arrayList2.add(new Pair(new Long(messageAutoDelete.getThreadId()), messageById2));
                Conversation conversation = DeleteOldMessagesTask.getConversationRepo(deleteOldMessagesTask).getConversation(messageAutoDelete.getThreadId());
                if (messageById2 != null) {
                    // The conversation is rewritten only when it exists and its id equals the
                    // reloaded message's thread id. Otherwise the thread is left as it was.
                    if (conversation != null && conversation.getId() == messageById2.getThreadId()) {
                        if (messageById2.isMms()) {
                            // Build the snippet from the content type of the last MMS part
                            try {
                                StringBuilder stringBuilder = new StringBuilder();
                                stringBuilder.append("mid = ");
                                stringBuilder.append(messageById2.getContentId());
                                // Selects the MMS part rows whose mid equals the message's content
                                // id, for example the selection "mid = 42".
                                Cursor query = DeleteOldMessagesTask.getContext(deleteOldMessagesTask).getContentResolver().query(Uri.parse("content://mms/part"), null, stringBuilder.toString(), null, null);
                                if (query != null) {
                                    String string;
                                    // The last row's ct column decides the snippet: text/plain
                                    // uses the body, text/x-vCard gives "Contact card", a type
                                    // starting with image gives "Photo", video gives "Video", and
                                    // anything else gives an empty string. An empty cursor leaves
                                    // the snippet unchanged.
                                    if (query.moveToLast()) {
                                        string = query.getString(query.getColumnIndexOrThrow("ct"));
                                        if (Intrinsics.areEqual(string, "text/plain")) {
                                            string = messageById2.getBody();
                                        } else if (Intrinsics.areEqual(string, "text/x-vCard")) {
                                            string = "Contact card";
                                        } else {
                                            string = StringsKt.startsWith(string, "image", false) ? "Photo" : StringsKt.startsWith(string, "video", false) ? "Video" : "";
                                        }
                                        conversation.setSnippet(string);
                                    }
                                    query.close();
                                }
                            } catch (Exception e) {
                                // A failed query is only printed. The date, last message and
                                // unread flag are still set below.
                                System.out.print(e.getMessage());
                            }
                        } else {
                            conversation.setSnippet(messageById2.getBody());
                        }
                        conversation.setDate(messageById2.getDate());
                        conversation.setLastMessage(messageById2);
                        conversation.setUnread(false);
                        DeleteOldMessagesTask.getConversationRepo(deleteOldMessagesTask).updateConversation(conversation);
                    }
                } else {
                    SmsRepository conversationRepo = DeleteOldMessagesTask.getConversationRepo(deleteOldMessagesTask);
                    conversationRepo.removeMessagesById(CollectionsKt.listOf(new Long(messageAutoDelete.getThreadId())));
                }
            }
            // Posted once after the loop, even when nothing was fetched, in which case subscribers
            // receive an empty pair list.
            EventBus eventBus = EventBus.getDefault();
            eventBus.post(new ThreadLastMessages(arrayList2));
            return Unit.INSTANCE;
        }
        return Unit.INSTANCE;
    }
}
