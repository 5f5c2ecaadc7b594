/*
 * Posts the position stored at construction to the engine's handler as message 106, with the
 * position as the message object. If the engine has no handler, the value is dropped.
 */
package sms.app.messages.app.message.box.message.me.player;

/**
 * Position notifier runnable
 *
 * @see java.lang.Runnable
 */
public final class PositionNotifier implements Runnable {
    /**
     * Engine instance
     */
    public final MediaEngine owner;
    /**
     * Position to notify
     */
    public final long position;

    /**
     * Constructor
     */
    public PositionNotifier(MediaEngine owner, long position) {
        this.owner = owner;
        this.position = position;
    }

    @Override
    public void run() {
        if (MediaEngine.getHandler(owner) != null)
            MediaEngine
                    .getHandler(owner)
                    .obtainMessage(106, position)
                    .sendToTarget();
    }
}
