/*
 * Receives countdown progress: remaining milliseconds on each tick, then completion.
 */
package sms.app.messages.app.message.box.message.me.countdown;

public interface CountDownListener {
    public void onFinish();

    public void onTick(long millisUntilFinished);
}
