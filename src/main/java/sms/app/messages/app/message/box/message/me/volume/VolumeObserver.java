/*
 * Watches system settings for changes and converts the music stream volume into a 0 to 1 fraction.
 * register pushes the current fraction to the VolumeManager and then subscribes to system
 * settings. onChange re-reads the volume and forwards it only when it differs from the last value,
 * since settings changes unrelated to volume also fire. The listener passed in must be a
 * VolumeManager, because register and onChange cast it.
 */
package sms.app.messages.app.message.box.message.me.volume;

import android.content.ContentResolver;
import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import sms.app.messages.app.message.box.message.me.tracking.VolumeManager;

public final class VolumeObserver extends ContentObserver {

    private final Context context;

    private final AudioManager audioManager;
    private final VolumeReader volumeReader;
    private final VolumeListener listener;
    private float lastVolume;

    public VolumeObserver(Handler handler, Context context, VolumeReader volumeReader, VolumeListener listener) {
        super(handler);

        this.context = context;
        this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        this.volumeReader = volumeReader;
        this.listener = listener;
    }

    public final float getCurrentVolume() {
        float volume = 0;
        AudioManager audioManager = this.audioManager;
        // Stream 3 is AudioManager.STREAM_MUSIC, the music stream.
        int audioStreamVolume = audioManager.getStreamVolume(3);
        int audioStreamMaxVolume = audioManager.getStreamMaxVolume(3);

        volumeReader.getClass();

        // A zero maximum would divide by zero, so it returns 0, as does a muted stream; for
        // example, 7 of 15 gives about 0.467.
        if ((audioStreamMaxVolume <= 0) || (audioStreamVolume <= 0)) {
            return 0.0F;
        }
        volume = ((float) audioStreamVolume) / audioStreamMaxVolume;
        // Clamps to 1 in case the reported level exceeds the maximum.
        return (volume > 1.0f) ? 1.0f : volume;
    }

    public void register() {
        float currentVolume = getCurrentVolume();
        this.lastVolume = currentVolume;
        VolumeListener volumeListener = this.listener;
        VolumeManager volumeManager = (VolumeManager) volumeListener;
        volumeManager.setVolume(currentVolume);

        ContentResolver contentResolver = this.context.getContentResolver();
        // Passing true observes descendant URIs too, so a change under any system setting triggers
        // onChange.
        contentResolver.registerContentObserver(Settings.System.CONTENT_URI, true, this);
    }

    public void unregister() {
        ContentResolver contentResolver = this.context.getContentResolver();
        contentResolver.unregisterContentObserver(this);
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        float currentVolume = getCurrentVolume();
        if (currentVolume != this.lastVolume) {
            this.lastVolume = currentVolume;
            VolumeListener volumeListener = this.listener;
            VolumeManager volumeManager = (VolumeManager) volumeListener;
            volumeManager.setVolume(currentVolume);
        }
    }
}
