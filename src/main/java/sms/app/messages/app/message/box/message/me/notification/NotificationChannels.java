package sms.app.messages.app.message.box.message.me.notification;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.net.Uri;

/**
 * Creates and configures Android notification channels: a fallback channel and a scheduling
 * channel, each with a fixed id. Setters adjust sound, lights and vibration, and a lookup fetches
 * the fallback channel by its id. These settings must be applied before the channel is registered
 * with NotificationManager, since most of them cannot be changed afterwards.
 */
public abstract class NotificationChannels {
    /**
     * This id must match the one used in getFallbackChannel, or the lookup will not find the
     * channel.
     */
    public static NotificationChannel createFallbackChannel(String name) {
        return new NotificationChannel("fcm_fallback_notification_channel", name, NotificationManager.IMPORTANCE_DEFAULT);
    }

    public static void setSound(NotificationChannel channel, Uri uri) {
        // Passes no audio attributes along with the sound URI.
        channel.setSound(uri, null);
    }

    public static void turnOffLights(NotificationChannel channel) {
        channel.enableLights(false);
    }

    public static void turnOnLights(NotificationChannel channel) {
        channel.enableLights(true);
    }

    public static void turnOnVibration(NotificationChannel channel) {
        channel.enableVibration(true);
    }

    public static void turnOffVibration(NotificationChannel channel) {
        channel.enableVibration(false);
    }

    /**
     * The id and display name are fixed, so every call describes the same channel.
     */
    public static NotificationChannel createScheduleChannel() {
        NotificationChannel notificationChannel = new NotificationChannel("NotificationSchedule",
                "Notification Channel", NotificationManager.IMPORTANCE_DEFAULT);
        return notificationChannel;
    }

    /**
     * Returns null when no channel with this id has been registered.
     */
    public static NotificationChannel getFallbackChannel(NotificationManager notificationManager) {
        return notificationManager.getNotificationChannel("fcm_fallback_notification_channel");
    }
}
