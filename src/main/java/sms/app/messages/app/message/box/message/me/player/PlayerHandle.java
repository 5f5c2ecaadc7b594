package sms.app.messages.app.message.box.message.me.player;

/**
 * A handle to a player, passed to the listener callbacks.
 */
public interface PlayerHandle {
}
