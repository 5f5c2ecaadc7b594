/*
 * Builds and posts the system notification for one message thread as a coroutine body. It first
 * checks that there is a conversation with messages, then finds the newest message. Next it awaits
 * a MessagingStyle from threadNotificationCoroutine, suspending if that call does. Once it has the
 * style, it adds the tap intent, the group settings, the helper's actions and the newest message's
 * time. It then posts under the thread's id and may open the quick reply screen.
 */
package sms.app.messages.app.message.box.message.me.notification3;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import sms.app.messages.app.message.box.message.me.presenter.messagereply.MessagesReplyActivity;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.Person;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.logging.AppScopes;
import sms.app.messages.app.message.box.message.me.messaging.NotificationPerson;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

/**
 * Posts (or updates) the notification of one conversation on the main scope: its messaging style
 * (threadNotificationCoroutine: the messages already shown and the new one from the sender), a tap that opens the thread and the buttons the notification settings
 * chose. A missing conversation or an empty message list cancels the thread's notification instead. Silenced updates do not
 * alert again.
 */
public final class ConversationNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * These arguments are captured at construction; create copies them into a fresh instance for
     * each run.
     */
    public final NotificationHelper notificationHelper;
    public final long threadId;
    public final Conversation conversation;
    public final List messages;
    public final boolean isIncoming;
    public final boolean isSilenced;
    /**
     * Records how far the body got: 0 before the style is requested, and 1 once it has been, so a
     * resumed call skips straight to building the notification.
     */
    private int label;

    public ConversationNotificationCoroutine(NotificationHelper notificationHelper, long threadId, Conversation conversation, List messages, boolean isIncoming, boolean isSilenced, Continuation continuation) {
        super(2, continuation);
        this.notificationHelper = notificationHelper;
        this.threadId = threadId;
        this.conversation = conversation;
        this.messages = messages;
        this.isIncoming = isIncoming;
        this.isSilenced = isSilenced;
    }

    /**
     * Each start of the coroutine gets a new instance with the same arguments and the given
     * completion, so label starts at 0.
     */
    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ConversationNotificationCoroutine(this.notificationHelper, this.threadId, this.conversation, this.messages, this.isIncoming, this.isSilenced, completion);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // The scope is unused by the body; this runs a fresh copy with Unit as its first result.
        return ((ConversationNotificationCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume, for example one from the style call, before
        // anything is posted.
        ResultKt.throwOnFailure(result);
        NotificationHelper helper = this.notificationHelper;
        // This check runs only on the first pass. A null conversation or an empty or null message
        // list cancels the thread's notification, and nothing is posted.
        if (this.label == 0 && (this.conversation == null || this.messages == null || this.messages.isEmpty())) {
            helper.cancelNotification(this.threadId);
            return Unit.INSTANCE;
        }
        String title = this.conversation.getTitle();
        // last ends up as the message with the greatest date. Ties keep the earliest in list
        // order; for example, dates 5, 9, 9 give the message at index 1.
        Message last = (Message) this.messages.get(0);
        for (Object item : this.messages) {
            if (((Message) item).getDate() > last.getDate()) {
                last = (Message) item;
            }
        }
        if (this.label == 0) {
            // The style is built off the main thread (it reads the messages already shown back from
            // the posted notification); this body resumes here with it
            this.label = 1;
            Person sender = new Person.Builder().setName(title).setKey(String.valueOf(this.threadId)).build();
            // Falls back to the conversation snippet when the newest message has no body.
            String text = last.getBody() != null ? last.getBody() : String.valueOf(this.conversation.getSnippet());
            // Passing this as the continuation lets the style call suspend. When it finishes,
            // invokeSuspend runs again with the style as result and label already 1.
            result = ThreadNotificationCoroutineKt.threadNotificationCoroutine(AppScopes.getMainScope(), (int) this.threadId,
                    this.messages.size(), new NotificationPerson(sender), text, last, helper, this);
            // COROUTINE_SUSPENDED means the style isn't ready yet; returning it hands control back
            // until the resume.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return result;
            }
        }
        // Reached either straight after an immediate return or on resume, and in both cases result
        // holds the style.
        NotificationCompat.MessagingStyle style = (NotificationCompat.MessagingStyle) result;
        Context context = NotificationHelper.getContext(helper);
        // The thread id, cast to int, serves as both the notification id and the tap intent's
        // request code. Each thread therefore has one notification that later calls replace.
        int notificationId = (int) this.threadId;
        // FLAG_IMMUTABLE exists from API 23; the system needs no changes to the tap intent.
        int flags = Build.VERSION.SDK_INT >= 23 ? PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE : PendingIntent.FLAG_UPDATE_CURRENT;

        // With NEW_TASK, CLEAR_TOP brings an existing HomeActivity forward instead of stacking
        // another. The extras tell it which thread to open.
        Intent openIntent = new Intent(context, HomeActivity.class)
                .putExtra("threadId", this.threadId)
                .putExtra("isFromNotification", true)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        PendingIntent contentIntent = PendingIntent.getActivity(context, notificationId, openIntent, flags);

        // More than one recipient marks a group chat, which shows the title as conversation title;
        // one-to-one chats set none.
        style.setConversationTitle(this.conversation.getRecipients().size() > 1 ? title : null);
        style.setGroupConversation(this.conversation.getRecipients().size() > 1);
        // The ids of every listed message, in list order, are handed to addActions with the newest
        // message's address.
        long[] messageIds = new long[this.messages.size()];
        int count = 0;
        for (Object item : this.messages) {
            messageIds[count++] = ((Message) item).getId();
        }

        // The channel depends on the thread. Silenced or outgoing updates set only-alert-once, so
        // replacing a notification that is already showing makes no new sound or vibration.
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
        // Posting with the same id replaces the thread's earlier notification instead of adding
        // another.
        helper.getNotificationManager().notify(notificationId, builder.build());
        // With quick reply on (it needs the overlay permission), a received message also opens the
        // reply screen over the current app
        if (last != null && !last.isMe() && NotificationHelper.getAppPreference(helper).getBoolean("notification_quick_reply", false)
                && Settings.canDrawOverlays(context)) {
            // NEW_TASK is needed because the start comes from a context that is not an activity.
            context.startActivity(new Intent(context, MessagesReplyActivity.class).putExtra("threadId", this.threadId)
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
        return Unit.INSTANCE;
    }
}
