/*
 * Callback contract for a single boolean state change, such as foreground.
 */
package sms.app.messages.app.message.box.message.me.tracking;

public interface StateListener {

    void onStateChanged(boolean newState);
}
