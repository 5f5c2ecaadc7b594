/*
 * Holds the four dependencies that the message jobs need: the Android context, two repository
 * types and the notification object. The constructor rejects null for every one of them. The jobs
 * in this package read them only through the static accessors, so the fields stay private and are
 * never reassigned.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import sms.app.messages.app.message.box.message.me.widget.SmsRepository;

public final class MessageActions2 {
    private final Context context;
    private final SmsRepository convRepo;
    private final sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepo;
    /**
     * Typed as MessageColumns, but MessageReadJob casts it to NotificationHelper, so the object
     * passed in must be a NotificationHelper or that job throws ClassCastException.
     */
    private final MessageColumns notificationManager;

    public MessageActions2(Context context, SmsRepository convRepo, sms.app.messages.app.message.box.message.me.repository.SmsRepository messageRepo, MessageColumns notificationManager) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(convRepo, "convRepo");
        Intrinsics.checkNotNullParameter(messageRepo, "messageRepo");
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        this.context = context;
        this.convRepo = convRepo;
        this.messageRepo = messageRepo;
        this.notificationManager = notificationManager;
    }

    /**
     * Each static accessor takes the owning instance and returns one field, which is how
     * DeleteMessagesJob and MessageReadJob reach the dependencies.
     */
    public static final MessageColumns getNotificationManager(MessageActions2 messageActions2) {
        return messageActions2.notificationManager;
    }

    public static final Context getContext(MessageActions2 messageActions2) {
        return messageActions2.context;
    }

    public static final SmsRepository getConvRepo(MessageActions2 messageActions2) {
        return messageActions2.convRepo;
    }

    public static final sms.app.messages.app.message.box.message.me.repository.SmsRepository getMessageRepo(MessageActions2 messageActions2) {
        return messageActions2.messageRepo;
    }
}
