package sms.app.messages.app.message.box.message.callbacks;

import android.app.NotificationChannel;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.media.AudioFocusRequest;
import android.media.MediaPlayer;

public abstract class PlatformApiHelper {
    public static void registerReceiverExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // 2 is Context.RECEIVER_EXPORTED, so other apps may send to this receiver.
        context.registerReceiver(broadcastReceiver, intentFilter, 2);
    }

    public static AudioFocusRequest.Builder copyAudioFocusBuilder(AudioFocusRequest audioFocusRequest) {
        return new AudioFocusRequest.Builder(audioFocusRequest);
    }

    public static void noOp() {
    }

    public static void setChannelDescription(NotificationChannel notificationChannel) {
        notificationChannel.setDescription("Notifications for call information");
    }

    public static void seekToPreviousSync(MediaPlayer mediaPlayer, long j) {
        // Mode 0 is MediaPlayer.SEEK_PREVIOUS_SYNC.
        mediaPlayer.seekTo(j, 0);
    }

    public static void registerReceiverNotExported(Context context, BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        // 4 is Context.RECEIVER_NOT_EXPORTED, limiting broadcasts to this app.
        context.registerReceiver(broadcastReceiver, intentFilter, 4);
    }

    public static void seekToNextSync(MediaPlayer mediaPlayer, long j) {
        // Mode 1 is SEEK_NEXT_SYNC.
        mediaPlayer.seekTo(j, 1);
    }

    public static void seekToClosest(MediaPlayer mediaPlayer, long j) {
        // Mode 3 is SEEK_CLOSEST, which may land on a non-sync frame.
        mediaPlayer.seekTo(j, 3);
    }

    public static void seekToClosestSync(MediaPlayer mediaPlayer, long j) {
        // Mode 2 is SEEK_CLOSEST_SYNC.
        mediaPlayer.seekTo(j, 2);
    }

    public static AudioFocusRequest.Builder newAudioFocusBuilder(int i) {
        return new AudioFocusRequest.Builder(i);
    }

    public static NotificationChannel createPushChannel(String str) {
        // Importance 4 is NotificationManager.IMPORTANCE_HIGH.
        return new NotificationChannel(str, "Push Notification", 4);
    }
}
