/*
 * Static wrappers around platform calls for the display cutout, window layout params and audio
 * stream volume.
 */
package sms.app.messages.app.message.box.message.me.display;

import android.media.AudioManager;
import android.view.DisplayCutout;
import android.view.WindowManager;

public abstract class WindowCompat {
    public static void readSafeInsetBottom(DisplayCutout cutout) {
        cutout.getSafeInsetBottom();
    }

    public static void setCutoutMode(WindowManager.LayoutParams lp, int mode) {
        // The mode is stored unchanged and takes effect only once these params are applied to a
        // window.
        lp.layoutInDisplayCutoutMode = mode;
    }

    /**
     * Returns the lowest volume index of the music stream.
     */
    public static int getMinVolume(AudioManager audioManager) {
        return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
    }
}
