package sms.app.messages.app.message.box.message.me.player;

/**
 * The interface Info listener.
 */
public interface InfoListener {
	/**
	 * On info boolean.
	 *
	 * @param player the player
	 * @param what   the what
	 * @param extra  the extra
	 * @return the boolean
	 */
	boolean onInfo(PlayerHandle player, int what, int extra);
}
