/*
 * Static wrappers over Android platform calls: receiver registration with an export flag,
 * audio-focus builders, notification channels and MediaPlayer seeks with an explicit mode.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;

public abstract class PlatformApiHelper {
    /**
     * Passing Context.RECEIVER_EXPORTED lets broadcasts from other apps reach the receiver; the
     * constant exists from API 33.
     */
    public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_EXPORTED);
    }

    /**
     * The builder starts with all settings copied from the given request, so callers can change
     * one field and build a new request.
     */
    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noOp() {
    }

    /**
     * Overwrites any previous description on the channel with a fixed English text.
     */
    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notifications for call information");
    }

    /**
     * Seeks to the sync frame at or before positionMs, in milliseconds.
     */
    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long positionMs) {
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_PREVIOUS_SYNC);
    }

    /**
     * RECEIVER_NOT_EXPORTED limits delivery to broadcasts from this app or the system.
     */
    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        context.registerReceiver(broadcastReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
    }

    /**
     * Seeks to the sync frame at or after positionMs.
     */
    public static void seekToNextSync(MediaPlayer mediaPlayer, long positionMs) {
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_NEXT_SYNC);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long positionMs) {
        // SEEK_CLOSEST may land on a non-sync frame.
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST);
    }

    /**
     * Seeks to whichever sync frame lies nearest positionMs, before or after it.
     */
    public static void seekToClosestSync(MediaPlayer mediaPlayer, long positionMs) {
        mediaPlayer.seekTo(positionMs, MediaPlayer.SEEK_CLOSEST_SYNC);
    }

    /**
     * The int is the focus gain type that the builder requires at construction.
     */
    public static AudioFocusRequest.Builder newAudioFocusBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    /**
     * Creates a channel with a fixed name and high importance; it takes effect only once passed to
     * NotificationManager.createNotificationChannel.
     */
    public static NotificationChannel createPushChannel(String channelId) {
        return new NotificationChannel(channelId, "Push Notification", NotificationManager.IMPORTANCE_HIGH);
    }
}
