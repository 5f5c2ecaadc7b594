package sms.app.messages.app.message.box.message.me.player;

/**
 * Callback for buffering progress.
 */
public interface OnBufferingUpdateListener {
    /**
     * Called to update the buffering status of a media stream.
     *
     * @param mp      the player the update pertains to
     * @param percent the buffered percentage
     */
    void onBufferingUpdate(PlayerHandle mp, int percent);
}
