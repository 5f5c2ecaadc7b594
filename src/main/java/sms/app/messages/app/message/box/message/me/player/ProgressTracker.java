package sms.app.messages.app.message.box.message.me.player;

/**
 * A progress tracker runnable. It stores and notifies the player position,
 * then schedules the next tracking message.
 *
 * @see java.lang.Runnable
 */
public final class ProgressTracker implements Runnable {
    /**
     * Engine instance
     */
    public final MediaEngine owner;
    /**
     * Last recorded position.
     */
    private long lastPosition;
    /**
     * When set, the position is no longer read from the player.
     */
    private boolean canceled;

    /**
     * Constructor
     */
    public ProgressTracker(MediaEngine owner) {
        this.owner = owner;
    }

    /**
     * Stop reading the position from the player.
     */
    public void cancel() {
        this.canceled = true;
    }

    /**
     * Set the last position of the player
     */
    public void setLastPosition(long lastPosition) {
        this.lastPosition = lastPosition;
    }

    @Override
    public void run() {
        if (MediaEngine.getPlayer(owner) != null) {
            try {
                if (!canceled) {
                    long position = ((AndroidMediaPlayer) MediaEngine.getPlayer(owner)).getCurrentPosition();
                    // The position never drops below lastPosition. For example, last 5000 with the
                    // player at 4800 stores 5000.
                    MediaEngine.setPosition(owner, Math.max(lastPosition, position));
                }
                // Notification still happens after cancel, with the stored position.
                MediaEngine.notifyPosition(owner);
            } catch (Throwable throwable) {
                // Failures are swallowed so that rescheduling below still happens.
                throwable.toString();
            }
        }
        // Message 100 is queued with no delay, so tracking repeats until the handler is gone.
        if (MediaEngine.getHandler(owner) != null)
            MediaEngine
                    .getHandler(owner)
                    .sendEmptyMessageDelayed(100, 0L);
    }
}
