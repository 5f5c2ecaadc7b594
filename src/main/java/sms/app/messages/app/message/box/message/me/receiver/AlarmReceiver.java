/*
 * Turns each delivered broadcast into one notification. On Android 8 and later the channel is
 * created first. The notification's title is the channel name and its body is the intent action.
 * Every reminder is posted under the same id, so a new one replaces any that is still shown.
 */
package sms.app.messages.app.message.box.message.me.receiver;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import sms.app.messages.app.message.box.message.me.R;

/**
 * Receives the caller reminders that caller.AlarmScheduler sets and shows each as a notification;
 * the reminder's title is the intent action.
 */
public final class AlarmReceiver extends BroadcastReceiver {
    private static final String CHANNEL_ID = "caller_reminder";

    @Override
    public void onReceive(Context context, Intent intent) {
        String title = intent.getAction();
        // Channels exist only from API 26. Creating one with an id that already exists keeps the
        // existing channel, so doing it on every broadcast is enough.
        if (Build.VERSION.SDK_INT >= 26) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.reminder_channel_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // On older versions NotificationCompat ignores the channel id.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(context.getString(R.string.reminder_channel_name))
                .setContentText(title)
                .setAutoCancel(true);
        // Id 1000 is fixed, and auto-cancel removes the notification when it is tapped.
        NotificationManagerCompat.from(context).notify(1000, builder.build());
    }
}
