/*
 * Posts a high-priority call notification whose tap intent and full-screen intent both open
 * CallEndActivity, so the after-call screen can come up over the lock screen. The one static
 * method creates the channel, builds the intent and posts under a fixed ID, so each new post
 * replaces the previous one.
 */
package sms.app.messages.app.message.box.message.me.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.example.demoapp.caller.activity.CallEndActivity;

import sms.app.messages.app.message.box.message.me.R;

/**
 * The after-call screen while the phone is locked: a notification whose full-screen intent opens
 * the call end screen.
 */
public final class DbUtil {
    private static final String CHANNEL_ID = "caller";
    private static final int NOTIFICATION_ID = 4001;

    private DbUtil() {
    }

    public static void showCallerScreen(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from API 26. Re-creating the "caller" channel on every
        // call leaves an existing channel unchanged.
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH));
        }
        // NEW_TASK is needed because the context passed in need not be an activity.
        Intent intent = new Intent(context, CallEndActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // FLAG_IMMUTABLE is required for pending intents from API 31. The request code reuses the
        // notification ID.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, NOTIFICATION_ID, intent, PendingIntent.FLAG_IMMUTABLE);
        manager.notify(NOTIFICATION_ID, new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_app_icon)
                .setContentTitle(context.getString(R.string.caller_call_ended))
                .setCategory(NotificationCompat.CATEGORY_CALL)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent)
                .setFullScreenIntent(pendingIntent, true)
                .setAutoCancel(true)
                .build());
    }
}
