package sms.app.messages.app.message.box.message.me.player;

/**
 * @see android.media.MediaPlayer.OnErrorListener
 */
public interface OnErrorListener {
    /**
     * Called to indicate an error.
     *
     * @param mp    the player the error pertains to
     * @param what  the type of error that has occurred
     * @param extra an extra code, specific to the error.
     * @return True if the method handled the error, false if it didn't.
     */
    boolean onError(PlayerHandle mp, int what, int extra);
}
