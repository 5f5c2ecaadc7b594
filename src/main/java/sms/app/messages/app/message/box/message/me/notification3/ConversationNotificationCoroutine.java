package sms.app.messages.app.message.box.message.me.notification3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Posts (or updates) the notification of one conversation on the main scope: its unread messages
 * as a messaging style, a tap that opens the thread and the buttons the notification settings
 * chose. A missing conversation or an empty message list cancels the thread's notification instead. Silenced updates do not
 * alert again.
 */
public final class ConversationNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NotificationHelper notificationHelper;
    public final long threadId;
    public final Conversation conversation;
    public final List messages;
    public final boolean isIncoming;
    public final boolean isSilenced;

    public ConversationNotificationCoroutine(NotificationHelper notificationHelper, long threadId, Conversation conversation, List messages, boolean isIncoming, boolean isSilenced, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.threadId = threadId;
        this.conversation = conversation;
        this.messages = messages;
        this.isIncoming = isIncoming;
        this.isSilenced = isSilenced;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationNotificationCoroutine(this.notificationHelper, this.threadId, this.conversation, this.messages, this.isIncoming, this.isSilenced, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConversationNotificationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        NotificationHelper helper = this.notificationHelper;
        if (this.conversation == null || this.messages == null || this.messages.isEmpty()) {
            helper.cancelNotification(this.threadId);
            return Unit.INSTANCE;
        }
        Context context = NotificationHelper.getContext(helper);
        int notificationId = (int) this.threadId;
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        Intent openIntent = new Intent(context, HomeActivity.class)
                .putExtra("threadId", this.threadId)
                .putExtra("isFromNotification", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, openIntent, flags);

        String title = this.conversation.getTitle();
        Person me = new Person.Builder().setName("Me").build();
        Person sender = new Person.Builder().setName(title).setKey(String.valueOf(this.threadId)).build();
        NotificationCompat.MessagingStyle style = new NotificationCompat.MessagingStyle(me);
        style.setConversationTitle(this.conversation.getRecipients().size() > 1 ? title : null);
        style.setGroupConversation(this.conversation.getRecipients().size() > 1);
        Message last = null;
        long[] messageIds = new long[this.messages.size()];
        int count = 0;
        for (Object item : this.messages) {
            Message message = (Message) item;
            messageIds[count++] = message.getId();
            style.addMessage(message.getBody(), message.getDate(), message.isMe() ? null : sender);
            last = message;
        }

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, NotificationHelper.getChannelId(helper, this.threadId))
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(last != null ? last.getBody() : "")
                .setStyle(style)
                .setCategory(NotificationCompat.CATEGORY_MESSAGE)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(contentIntent)
                .setAutoCancel(true)
                .setNumber(this.messages.size())
                .setOnlyAlertOnce(this.isSilenced || !this.isIncoming);
        helper.addActions(builder, this.threadId, last != null ? last.getAddress() : null, messageIds);
        helper.addCopyOtpAction(builder, this.threadId, last != null ? last.getOtpCode() : null);
        if (last != null) {
            builder.setWhen(last.getDate());
        }
        helper.getNotificationManager().notify(notificationId, builder.build());
        return Unit.INSTANCE;
    }
}
