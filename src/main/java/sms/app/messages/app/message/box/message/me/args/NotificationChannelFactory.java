package sms.app.messages.app.message.box.message.me.args;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.ContentResolver;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;

/**
 * API 26+ calls kept out of the callers' classes: the message notification channels and the
 * Bundle form of ContentResolver.query. Callers check the SDK level before calling.
 */
public final class NotificationChannelFactory {
    /**
     * No instances; every member is static.
     */
    private NotificationChannelFactory() {
    }

    /** The default message channel, high importance so messages pop up. */
    public static NotificationChannel createDefaultChannel(String channelId) {
        // Importance only counts when the channel is first created; after that the system keeps
        // the user's settings for that id.
        return new NotificationChannel(channelId, "Default", NotificationManager.IMPORTANCE_HIGH);
    }

    /** A conversation's own channel, named after the conversation. */
    public static NotificationChannel createChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_HIGH);
    }

    /** A quiet channel (backup and restore progress). */
    public static NotificationChannel createNamedChannel(String channelId, String name) {
        return new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_LOW);
    }

    /**
     * Applies both defaults: a white light and the full notification shown on the lock screen.
     */
    public static void applyDefaults(NotificationChannel channel) {
        applyLightColor(channel);
        applyLockscreenVisibility(channel);
    }

    public static void applyLightColor(NotificationChannel channel) {
        channel.setLightColor(Color.WHITE);
    }

    public static void applyLockscreenVisibility(NotificationChannel channel) {
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    /**
     * The Bundle holds the selection, sort and paging arguments in place of a selection string;
     * the null is the cancellation signal.
     */
    public static Cursor query(ContentResolver resolver, Uri uri, String[] projection, Bundle queryArgs) {
        return resolver.query(uri, projection, queryArgs, null);
    }
}
