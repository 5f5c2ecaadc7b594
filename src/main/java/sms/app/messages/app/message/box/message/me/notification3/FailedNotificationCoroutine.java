/*
 * Posts a notification saying that a message to a conversation failed. invokeSuspend draws a
 * random id and builds a broadcast PendingIntent to NotifyFailedReceiver that carries that id. It
 * then derives a display name from the conversation and posts the notification through the
 * helper's NotificationManager under the same id. The body never suspends.
 */
package sms.app.messages.app.message.box.message.me.notification3;
import kotlin.ResultKt;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;

import java.util.Random;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.data_module.receiver.NotifyFailedReceiver;
import sms.app.messages.app.message.box.message.me.R;
import androidx.core.app.NotificationCompat;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class FailedNotificationCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Conversation conversation;
    public final NotificationHelper host;

    public FailedNotificationCoroutine(NotificationHelper notificationHelper, Conversation conversation, Continuation continuation2) {
        super(2, continuation2);
        this.host = notificationHelper;
        this.conversation = conversation;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new FailedNotificationCoroutine(this.host, this.conversation, continuation2);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((FailedNotificationCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // The value, from 0 to 99, serves as the notification id, the PendingIntent request code
        // and the channel lookup key. If a draw repeats an id that is still on screen, the new
        // notification replaces the old one.
        int nextInt = new Random().nextInt(100);
        NotificationHelper notificationHelper = this.host;
        // The extra carries the same id the notification is posted under.
        Intent putExtra = new Intent(NotificationHelper.getContext(notificationHelper), NotifyFailedReceiver.class).putExtra("notificationId", nextInt);
        Intrinsics.checkNotNullExpressionValue(putExtra, "putExtra(...)");
        // Android 12 (API 31) and later require an explicit mutability flag, so FLAG_IMMUTABLE is
        // added there. FLAG_UPDATE_CURRENT makes a matching existing PendingIntent take the new
        // extras.
        PendingIntent broadcast = Build.VERSION.SDK_INT >= 31 ? PendingIntent.getBroadcast(NotificationHelper.getContext(notificationHelper), nextInt, putExtra, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) : PendingIntent.getBroadcast(NotificationHelper.getContext(notificationHelper), nextInt, putExtra, PendingIntent.FLAG_UPDATE_CURRENT);
        Conversation conversation = this.conversation;
        String title = conversation != null ? conversation.getTitle() : null;
        // The name falls back from the conversation title to the last message's address to an
        // empty string; a conversation with no title and no last message yields "".
        if (title == null) {
            if (conversation != null) {
                Message lastMessage = conversation.getLastMessage();
                title = lastMessage != null ? lastMessage.getAddress() : "";
            } else {
                title = "";
            }
        }
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(NotificationHelper.getContext(notificationHelper), NotificationHelper.getChannelId(notificationHelper, nextInt));
        notificationBuilder.setContentTitle(NotificationHelper.getContext(notificationHelper).getString(R.string.notification_message_failed_title));
        StringBuilder sb = new StringBuilder();
        String string = NotificationHelper.getContext(notificationHelper).getString(R.string.notification_message_failed_text);
        sb.append(string);
        sb.append(' ');
        // With an empty name, the text ends in the trailing space appended above.
        sb.append(title);
        notificationBuilder.setContentText(sb.toString());
        notificationBuilder.setPriority(5);
        notificationBuilder.setSmallIcon(R.drawable.ic_notification);
        // Tapping the notification fires the broadcast and removes the notification.
        notificationBuilder.setAutoCancel(true);
        notificationBuilder.setContentIntent(broadcast);
        // Color -1 is 0xFFFFFFFF, opaque white, blinking 500 ms on and 2000 ms off.
        notificationBuilder.setLights(-1, 500, 2000);
        NotificationHelper.getNotificationManager(this.host).notify(nextInt, notificationBuilder.build());
        return Unit.INSTANCE;
    }
}
