/*
 * Single callback that receives a boolean visibility state.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

public interface ToggleListener {
	void onToggle(boolean visible);
}
