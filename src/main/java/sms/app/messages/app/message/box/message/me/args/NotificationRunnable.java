/*
 * Builds and posts one notification for a push payload through the module's application context,
 * doing nothing while Analytics has no context. The channel comes from the payload or a shared
 * default and is created on first use. The tap target and up to two buttons are PendingIntents
 * wrapping NotificationEventManager.buildClickIntent. Only after the notification is posted does
 * it trim the tray, raise the badge count, record an impression and report the receipt, so a push
 * the system refuses is not counted.
 */
package sms.app.messages.app.message.box.message.me.args;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.events2.NotificationEventManager;

/**
 * Shows a received push as a notification, on the main thread. mode 1 is the full notification
 * (icon and banner pictures, when loaded); mode 0 is the plain notification view (title and the
 * whole message, no pictures). Taps and the two action buttons go through
 * NotificationEventManager.buildClickIntent (button 0, 1 and 2).
 */
public final class NotificationRunnable implements Runnable {
    /**
     * Used when the payload names no channel or an empty one.
     */
    private static final String DEFAULT_CHANNEL = "push";

    public final NotificationPayload payload;
    public final int mode;

    public NotificationRunnable(NotificationPayload payload, int mode) {
        this.payload = payload;
        this.mode = mode;
    }

    @Override
    public void run() {
        Context context = Analytics.appContext;
        if (context == null || payload == null) {
            return;
        }
        // Keeping the low 31 bits of the current time makes the id non-negative; two pushes shown
        // in the same millisecond get the same id, and the second replaces the first.
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        String channelId = payload.getChannel() != null && !payload.getChannel().isEmpty() ? payload.getChannel() : DEFAULT_CHANNEL;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // A channel that already exists keeps its settings; only a missing one is created,
            // with default importance.
            if (manager.getNotificationChannel(channelId) == null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.push_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(NotificationEventManager.getDefaultIconResId())
                .setContentTitle(payload.getTitle())
                .setContentText(payload.getMessage())
                .setAutoCancel(true);
        // When buildClickIntent gives no intent, the notification is posted without a tap action.
        PendingIntent contentIntent = pendingIntent(context, payload.getLink(), notificationId, 0);
        if (contentIntent != null) {
            builder.setContentIntent(contentIntent);
        }
        addAction(context, builder, payload.getAct1Title(), payload.getAct1Url(), notificationId, 1);
        addAction(context, builder, payload.getAct2Title(), payload.getAct2Url(), notificationId, 2);
        // Pictures are optional even in mode 1: one that was not loaded is simply left out.
        if (mode == 1) {
            if (payload.getIconBitmap() != null) {
                builder.setLargeIcon(payload.getIconBitmap());
            }
            if (payload.getBannerBitmap() != null) {
                builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(payload.getBannerBitmap()));
            }
        } else {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(payload.getMessage()));
        }
        try {
            NotificationManagerCompat.from(context).notify(notificationId, builder.build());
        } catch (SecurityException e) {
            // notifications are not allowed (Android 13 and later without the permission)
            Log.w("NotificationRunnable", "push not shown", e);
            return;
        }
        // Trimming runs only for a positive limit; 0 or less leaves the tray as it is.
        if (payload.getMaxNotification() > 0) {
            NotificationEventManager.trimNotificationTray(context, payload.getMaxNotification());
        }
        NotificationEventManager.incrementBadgeCount(payload.getBadge());
        NotificationEventManager.trackImpression(payload);
        NotificationEventManager.onReceiveNotificationHybrid(context, payload);
    }

    /**
     * A button without a title is skipped, and icon 0 adds the button with no icon.
     */
    private void addAction(Context context, NotificationCompat.Builder builder, String title, String url, int notificationId, int button) {
        if (title == null || title.isEmpty()) {
            return;
        }
        PendingIntent intent = pendingIntent(context, url, notificationId, button);
        if (intent != null) {
            builder.addAction(0, title, intent);
        }
    }

    // TargetActivity on Android 12 and later, NotificationActionReceiver before (see buildClickIntent)
    private PendingIntent pendingIntent(Context context, String url, int notificationId, int button) {
        Intent intent = NotificationEventManager.buildClickIntent(payload, url, "", "0", "0", notificationId, button);
        if (intent == null) {
            return null;
        }
        // FLAG_IMMUTABLE is added from API 23 on, and Android 12 and later require a mutability
        // flag; FLAG_UPDATE_CURRENT replaces the extras of a matching existing PendingIntent.
        int flags = PendingIntent.FLAG_UPDATE_CURRENT | (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? PendingIntent.FLAG_IMMUTABLE : 0);
        // Distinct request codes keep the tap and the two buttons from sharing one PendingIntent:
        // id 1000 gives 1000, 1001 and 1002.
        int requestCode = notificationId + button;
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                ? PendingIntent.getActivity(context, requestCode, intent, flags)
                : PendingIntent.getBroadcast(context, requestCode, intent, flags);
    }
}
