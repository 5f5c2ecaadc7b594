/*
 * A coroutine body that sends one scheduled message and then removes it from the schedule. It
 * loads the entry by id, resolves a thread id and turns stored attachment strings into image
 * attachments. It hands all of this to CoroutineUtils.sendMessageWithDefaults through the
 * scheduler's ActionScope. When no entry exists for the id, every step is skipped and nothing is
 * sent or deleted.
 */
package sms.app.messages.app.message.box.message.mmsprocessing;
import kotlin.ResultKt;

import android.content.Context;
import android.net.Uri;
import android.provider.Telephony;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Attachment;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.callback.MultiActionFunction;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class SendScheduledMessageJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScheduledMessageScheduler scheduler;
    /**
     * Id of the entry in the schedule repository, used both to load it and to delete it
     * afterwards.
     */
    public final long messageId;

    public SendScheduledMessageJob(ScheduledMessageScheduler scheduledMessageScheduler, long messageId, Continuation continuation) {
        super(2, continuation);
        this.scheduler = scheduledMessageScheduler;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SendScheduledMessageJob(this.scheduler, this.messageId, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((SendScheduledMessageJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        ScheduledMessageScheduler scheduledMessageScheduler = this.scheduler;
        ScheduledMessage scheduledMessage = ScheduledMessageScheduler.getScheduledMessageRepo(scheduledMessageScheduler).getScheduledMessage(this.messageId);
        Long resolvedThreadId = null;
        Long storedThreadId = scheduledMessage != null ? new Long(scheduledMessage.getThreadId()) : null;
        // A stored thread id of 0 means no thread exists yet for the recipients
        boolean needsThread = storedThreadId != null && storedThreadId.longValue() == 0;
        long threadId = 0;
        if (needsThread) {
            Context context = ScheduledMessageScheduler.getContext(scheduledMessageScheduler);
            // Duplicate addresses collapse here, so three addresses with one repeated ask the
            // provider for a thread of two.
            Set set = CollectionsKt.toSet((Iterable) scheduledMessage.getAddress());
            Intrinsics.checkNotNullParameter(context, "context");
            try {
                // If the provider call throws, threadId stays 0 and the message is sent with
                // thread id 0.
                threadId = Telephony.Threads.getOrCreateThreadId(context, CollectionsKt.toSet(set));
            } catch (Exception ignored) {
            }
            resolvedThreadId = new Long(threadId);
        } else if (scheduledMessage != null) {
            resolvedThreadId = new Long(scheduledMessage.getThreadId());
        }
        List list = null;
        if (scheduledMessage != null) {
            List<String> attachmentsList = scheduledMessage.getAttachmentsList();
            // A null attachments list leaves list null, and it becomes EmptyList before sending.
            if (attachmentsList != null) {
                ArrayList uris = new ArrayList();
                for (Object entry : attachmentsList) {
                    String str = (String) entry;
                    Uri uri = Uri.parse(str);
                    if (uri != null) {
                        uris.add(uri);
                    }
                }
                ArrayList attachments = new ArrayList(CollectionsKt.collectionSizeOrDefault(uris, 10));
                Iterator it = uris.iterator();
                while (it.hasNext()) {
                    // Every attachment is wrapped as Attachment.Image with null as the second
                    // argument, whatever the Uri points to.
                    attachments.add(new Attachment.Image((Uri) it.next(), null));
                }
                list = attachments;
            }
        }
        if (scheduledMessage != null) {
            ActionScope sendMessage = ScheduledMessageScheduler.getSendMessage(scheduledMessageScheduler);
            int subId = scheduledMessage.getSubId();
            // resolvedThreadId is set on both branches above whenever an entry exists, so the 0L
            // default is not reached here.
            long longValue = resolvedThreadId != null ? resolvedThreadId.longValue() : 0L;
            List<String> address = scheduledMessage.getAddress();
            String body = scheduledMessage.getBody();
            if (list == null) {
                list = EmptyList.INSTANCE;
            }
            // The fixed arguments 0, sched, MultiActionFunction(16) and 160 go to the helper as
            // given.
            CoroutineUtils.sendMessageWithDefaults(sendMessage, subId, longValue, address, body, list, 0, "sched", new MultiActionFunction(16), 160);
        }
        // The entry is deleted only after the send helper returns; if that helper throws, the
        // entry stays in the repository.
        if (scheduledMessage != null) {
            ScheduledMessageScheduler.getScheduledMessageRepo(scheduledMessageScheduler).deleteScheduledMessage(this.messageId);
        }
        return Unit.INSTANCE;
    }
}
