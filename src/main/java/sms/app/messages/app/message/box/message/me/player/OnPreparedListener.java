package sms.app.messages.app.message.box.message.me.player;

/**
 * @see android.media.MediaPlayer.OnPreparedListener
 */
public interface OnPreparedListener {
    /**
     * Called when the media file is ready for playback.
     *
     * @param mp the player that is ready for playback
     */
    void onPrepared(PlayerHandle mp);
}
