package sms.app.messages.app.message.box.message.me.player;

/**
 * @see android.media.MediaPlayer.OnCompletionListener
 */
public interface OnCompletionListener {
    /**
     * Called when the end of a media source has been reached
     * during playback.
     *
     * @param mp the player that reached the end of the file
     */
    void onCompletion(PlayerHandle mp);
}
