/*
 * Finishes a change to a thread on the main scope: it sets the thread's read flag, posts two
 * EventBus events for the thread and refreshes notifications and widgets. DeleteMessagesJob
 * launches it with the thread id and the message it looked up, which may be null. All dependencies
 * come from the shared MessageActions2 accessors.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.NewMessageFlag;
import sms.app.messages.app.message.box.message.me.events.ThreadMessageObject;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;


public final class MessageReadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MessageActions2 actions;
    public final long threadId;
    public final Message message;

    public MessageReadJob(MessageActions2 messageActions2, long j, Message message, Continuation continuation2) {
        super(2, continuation2);
        this.actions = messageActions2;
        this.threadId = j;
        this.message = message;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MessageReadJob(this.actions, this.threadId, this.message, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast; the body runs at once and Unit is always returned.
        MessageReadJob messageReadJob = (MessageReadJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        messageReadJob.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        MessageActions2 messageActions2 = this.actions;
        SmsRepository repository = MessageActions2.getConvRepo(messageActions2);
        Message message = this.message;
        boolean z = true;
        // The flag is true only for a non-null message whose getRead() is false: an unread message
        // gives true, while a read message or null gives false.
        if (message == null || message.getRead()) {
            z = false;
        }
        long j = this.threadId;
        repository.setThreadRead(j, z);
        EventBus.getDefault().post(new ThreadMessageObject(j, message));
        // The events carry the thread id; the first also carries the possibly null message, and
        // the second a true flag.
        EventBus.getDefault().post(new NewMessageFlag(j, true));
        ((NotificationHelper) MessageActions2.getNotificationManager(messageActions2)).cancelNotification(j);
        // Both notification calls cast this field to NotificationHelper; after the thread's
        // notification is cancelled above, widgets are refreshed with the stored context.
        MessageColumns notificationManager = MessageActions2.getNotificationManager(messageActions2);
        Context context = MessageActions2.getContext(messageActions2);
        ((NotificationHelper) notificationManager).updateWidgets(context);
        return Unit.INSTANCE;
    }
}
