/*
 * Builds and posts a notification that reports whether a scheduled message was sent, using the
 * recipient, conversation and message details gathered by the job that launched it. It first
 * settles a display name, then builds an intent that opens HomeActivity on the message's thread
 * and wraps it in a PendingIntent. After that it picks the success or failure text and posts a
 * big-text notification under the given id. Nothing here suspends, and all the work runs in one
 * pass of invokeSuspend.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import android.graphics.Color;
import kotlin.ResultKt;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.app.NotificationCompat;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

public final class ScheduledSentNotificationJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Recipient recipient;
    /**
     * Shown when the recipient is null, or when it gives neither a contact name nor an address.
     */
    public final String fallbackName;
    public final NotificationHelper notificationHelper;
    public final long threadId;
    public final String messageType;
    public final String messageText;
    public final int notificationId;
    /**
     * May be null; it is checked before its last message type is read.
     */
    public final Conversation conversation;

    public ScheduledSentNotificationJob(Recipient recipient, String fallbackName, NotificationHelper notificationHelper, long threadId, String messageType, String messageText, int notificationId, Conversation conversation, Continuation continuation) {
        super(2, continuation);
        this.recipient = recipient;
        this.fallbackName = fallbackName;
        this.notificationHelper = notificationHelper;
        this.threadId = threadId;
        this.messageType = messageType;
        this.messageText = messageText;
        this.notificationId = notificationId;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ScheduledSentNotificationJob(this.recipient, this.fallbackName, this.notificationHelper, this.threadId, this.messageType, this.messageText, this.notificationId, this.conversation, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ScheduledSentNotificationJob) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        PendingIntent pendingIntent;
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);

        // Get recipient name from contact if available
        String recipientName;
        // The display name is chosen in this order: a non-empty contact name, else the recipient
        // address, else fallbackName. For example, a contact whose name is "" and whose address is
        // 555 shows 555, and a null recipient shows fallbackName.
        Recipient recipient = this.recipient;
        if (recipient != null) {
            Contact contact = recipient.getContact();
            if (contact != null) {
                recipientName = contact.getName();
            } else {
                recipientName = null;
            }
            if (recipientName != null) {
                if (recipientName.length() <= 0) {
                    recipientName = null;
                }
                if (recipientName == null) {
                    recipientName = recipient.getAddress();
                }
            } else {
                recipientName = recipient.getAddress();
            }
        } else {
            recipientName = null;
        }
        String displayName = recipientName;
        // This also covers a recipient whose contact name is empty or null and whose address is
        // null.
        if (recipientName == null) {
            displayName = this.fallbackName;
        }

        // Create intent for opening the app
        Intent intent = new Intent(NotificationHelper.getContext(this.notificationHelper), HomeActivity.class);
        intent.putExtra("threadId", this.threadId);
        intent.putExtra("isFromNotification", true);
        Message lastMessage;
        String type;
        // The message type falls back to "sms" when there is no conversation, no last message, or
        // no type on that message.
        if (this.conversation == null || (lastMessage = this.conversation.getLastMessage()) == null
                || (type = lastMessage.getType()) == null) {
            type = "sms";
        }
        intent.putExtra("messageType", type);
        // setFlags replaces every flag already on the intent with this single one.
        intent.setFlags(Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT);

        // Create pending intent with appropriate flags based on Android version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The request code is 10000 plus the thread id truncated to int; for example, thread
            // 42 gives 10042, so each thread gets its own PendingIntent. FLAG_UPDATE_CURRENT lets
            // a later notification for the same thread replace the extras. Android 12 and later
            // require every PendingIntent to state its mutability, hence FLAG_IMMUTABLE on those
            // versions only.
            pendingIntent = PendingIntent.getActivity(
                NotificationHelper.getContext(this.notificationHelper),
                10000 + ((int) this.threadId),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            Intrinsics.checkNotNull(pendingIntent);
        } else {
            pendingIntent = PendingIntent.getActivity(
                NotificationHelper.getContext(this.notificationHelper),
                10000 + ((int) this.threadId),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
            Intrinsics.checkNotNull(pendingIntent);
        }

        // Create notification text based on message status
        String notificationText;
        // Only the exact value "s" counts as success; any other value, including null, gives the
        // failure text. Both strings are formatted with the message text first and the display
        // name second.
        if (Intrinsics.areEqual(this.messageType, "s")) {
            notificationText = NotificationHelper.getContext(this.notificationHelper).getString(
                R.string.notification_schedule_sent_success_message,
                this.messageText,
                displayName);
        } else {
            notificationText = NotificationHelper.getContext(this.notificationHelper).getString(
                R.string.notification_schedule_sent_fail_message,
                this.messageText,
                displayName);
        }
        Intrinsics.checkNotNull(notificationText);

        // Build and show the notification
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(
            NotificationHelper.getContext(this.notificationHelper),
            NotificationHelper.getChannelId(this.notificationHelper, this.notificationId));
        // The builder takes its channel from notificationId through
        // NotificationHelper.getChannelId, and its title is the fixed compose_schedule_cd string.
        notificationBuilder.setContentTitle(
            NotificationHelper.getContext(this.notificationHelper).getString(R.string.compose_schedule_cd));
        notificationBuilder.setContentText(notificationText);
        
        // BigTextStyle lets the whole sent or failed text show when the notification is expanded,
        // instead of only the single content-text line.
        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(notificationText);
        notificationBuilder.setStyle(bigTextStyle);
        notificationBuilder.setPriority(5);
        // Tapping the notification fires the content intent and also dismisses the notification.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(pendingIntent);
        // White, shown 500 ms on and 2000 ms off.
        notificationBuilder.setLights(Color.WHITE, 500, 2000);
        
        // Calling notify with an id that is already on screen replaces that notification rather
        // than adding a second one.
        Notification notification = notificationBuilder.build();
        NotificationHelper.getNotificationManager(this.notificationHelper).notify(
            this.notificationId, notification);
        return Unit.INSTANCE;
    }
}
