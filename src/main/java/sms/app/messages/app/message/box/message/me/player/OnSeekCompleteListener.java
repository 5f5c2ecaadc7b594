package sms.app.messages.app.message.box.message.me.player;

/**
 * Interface definition of a callback to be invoked indicating
 * the completion of a seek operation.
 *
 * @see android.media.MediaPlayer.OnSeekCompleteListener
 */
public interface OnSeekCompleteListener {
    /**
     * Called to indicate the completion of a seek operation.
     *
     * @param mp the player that issued the seek operation
     */
    void onSeekComplete(PlayerHandle mp);
}
