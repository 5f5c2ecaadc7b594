/*
 * Static player-event hooks, each taking a qh.c listener and event values, with every body empty.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.fo;
import com.applovin.impl.nh;
import com.applovin.impl.ph;
import com.applovin.impl.po;
import com.applovin.impl.qh;
import com.applovin.impl.td;
import com.applovin.impl.to;
import com.applovin.impl.vd;

/**
 * Calling any of these methods has no effect on the listener or the values passed in, so they can
 * stand wherever a method reference with a matching signature is needed without changing
 * behaviour.
 */
public abstract class PlayerEventHandlers {
    public static void onTracksChanged(qh.c listener, po value, to extra) {
    }

    public static void onPlayerError(qh.c listener, ph value) {
    }

    public static void onPlaybackStateChanged(qh.c listener, int i) {
    }

    public static void onIsPlayingChanged(qh.c listener, boolean z) {
    }

    public static void onMetadataChanged(qh.c listener, vd value) {
    }

    public static void onPlayWhenReadyChanged(qh.c listener, boolean z, int i) {
    }

    public static void onSeekProcessed(qh.c listener) {
    }

    public static void onAudioAttributesChanged(qh.c listener, nh value) {
    }

    public static void onPlayWhenReadyReasonChanged(qh.c listener, boolean z, int i) {
    }

    public static void onShuffleModeChanged(qh.c listener, boolean z) {
    }

    public static void onRepeatModeChanged(qh.c listener, int i) {
    }

    public static void onLoadingChanged(qh.c listener, boolean z) {
    }

    public static void onDeviceVolumeChanged(qh.c listener, int i) {
    }

    public static void onDeviceVolumeMuted(qh.c listener, boolean z) {
    }

    public static void onMediaItemTransition(qh.c listener, td value, int i) {
    }

    public static void onPlayerErrorChanged(qh.c listener, qh.b value) {
    }

    /**
     * Receives the player and the batch of events but reads neither.
     */
    public static void onEvents(qh.c listener, qh player, qh.d events) {
    }

    public static void onMediaMetadataChanged(qh.c listener, fo value, int i) {
    }

    /**
     * Takes the old and new positions with a reason code and ignores all three.
     */
    public static void onPositionDiscontinuity(qh.c listener, qh.f oldPosition, qh.f newPosition, int i) {
    }

    public static void onAudioSessionIdChanged(qh.c listener, nh value) {
    }
}
