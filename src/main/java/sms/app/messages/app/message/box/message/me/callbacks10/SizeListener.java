/*
 * Single callback that receives a new width and height pair.
 */
package sms.app.messages.app.message.box.message.me.callbacks10;

public interface SizeListener {
	void onSizeChanged(int width, int height);
}
