/*
 * Turns the music stream volume into a fraction from 0 to 1 and pushes it to the listener only
 * when it differs from the last value sent. register sends the current value first, then
 * subscribes to Settings.System and everything below it. onChange rereads the volume and compares
 * it with the last value, and unregister stops notifications. Every delivery casts the listener to
 * DeviceStateController.
 */
package sms.app.messages.app.message.box.message.me.volume2;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;

import sms.app.messages.app.message.box.message.me.adsession.DeviceStateController;

public final class VolumeObserver extends ContentObserver {
    private float lastVolume;
    private final AudioManager audioManager;
    private final Context context;
    private final VolumeOwner holder;
    private final VolumeListener listener;

    public VolumeObserver(Handler handler, Context context, VolumeOwner holder, VolumeListener listener) {
        super(handler);
        this.context = context;
        Object service = context.getSystemService("audio");
        this.audioManager = (AudioManager) service;
        this.holder = holder;
        this.listener = listener;
    }

    /**
     * Example: level 7 of a maximum of 15 gives about 0.467. A level or maximum of zero or less
     * gives 0, and the result is capped at 1. holder must be non-null, or getClass throws.
     */
    public final float readVolume() {
        AudioManager manager = this.audioManager;
        int current = manager.getStreamVolume(AudioManager.STREAM_MUSIC);
        int max = manager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        VolumeOwner holder = this.holder;
        holder.getClass();
        float scale = 0.0F;
        if (max > 0 && current > 0) {
            scale = ((float) current) / ((float) max);
            if (scale > 1.0F) {
                scale = 1.0F;
            }
        }
        return scale;
    }

    public final void register() {
        float volume = this.readVolume();
        // Stored before the listener is told, so the first onChange compares against the value
        // just sent.
        this.lastVolume = volume;
        VolumeListener listener = this.listener;
        ((DeviceStateController) listener).setScale(volume);
        Context context = this.context;
        ContentResolver resolver = context.getContentResolver();
        Uri volumeUri = Settings.System.CONTENT_URI;
        // true also matches descendant URIs, so any system setting change triggers onChange and a
        // fresh read.
        resolver.registerContentObserver(volumeUri, true, this);
    }

    public final void unregister() {
        this.context.getContentResolver().unregisterContentObserver(this);
    }

    @Override
    public final void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float volume = this.readVolume();
        VolumeListener listener = this.listener;
        float last = this.lastVolume;
        // Exact float comparison, so settings changes that leave the volume unchanged send
        // nothing.
        if (volume != last) {
            this.lastVolume = volume;
            ((DeviceStateController) listener).setScale(volume);
        }
    }
}
