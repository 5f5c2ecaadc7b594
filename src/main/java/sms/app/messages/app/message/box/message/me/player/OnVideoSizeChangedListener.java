package sms.app.messages.app.message.box.message.me.player;

/**
 * @see android.media.MediaPlayer.OnVideoSizeChangedListener
 */
public interface OnVideoSizeChangedListener {
    /**
     * Called to indicate the video size.
     *
     * @param mp     the player associated with this callback
     * @param width  the width of the video
     * @param height the height of the video
     */
    void onVideoSizeChanged(PlayerHandle mp, int width, int height, int displayAspectWidth, int displayAspectHeight);
}
