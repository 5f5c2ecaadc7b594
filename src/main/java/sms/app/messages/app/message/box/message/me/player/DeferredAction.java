package sms.app.messages.app.message.box.message.me.player;

/**
 * Applies a boolean setting to the engine's player: action 0 sets the
 * mute state, any other action sets the started flag.
 *
 * @see java.lang.Runnable
 */
public final class DeferredAction implements Runnable {
    /**
     * Id of the action
     */
    public final int action;
    /**
     * Engine instance
     */
    public final MediaEngine owner;
    /**
     * Value for boolean actions
     */
    public final boolean value;

    /**
     * Constructor
     */
    public DeferredAction(MediaEngine owner, boolean value, int action) {
        this.action = action;
        this.owner = owner;
        this.value = value;
    }

    @Override
    public void run() {
        switch (action) {
            case 0:
                // Muting is skipped once the engine is released or has no player.
                if (owner.isReleased() || MediaEngine.getPlayer(owner) == null)
                    return;
                try {
                    // The engine records the value before the player call. If that call throws,
                    // the engine keeps the new value.
                    MediaEngine.setMuted(owner, value);
                    ((AndroidMediaPlayer) MediaEngine.getPlayer(owner)).setMuted(value);
                } catch (Throwable ignored) {
                }
                break;
            default:
                // The started flag gates AndroidMediaPlayer.setDisplay. Unlike the mute action,
                // this ignores the engine's released state.
                if (MediaEngine.getPlayer(owner) != null)
                    ((BasePlayer) MediaEngine
                            .getPlayer(owner))
                            .started = value;
                break;
        }
    }
}
