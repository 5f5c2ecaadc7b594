/*
 * A Runnable that reports a stored exception to a stored listener through one of two static q1.a
 * methods.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.q1;

public final class ErrorNotifier implements Runnable {

    /**
     * 0 picks the first reporting method, and any other value picks the second.
     */
    public final int type;

    /**
     * Listener and error are passed on as given, so a null stays null.
     */
    public final q1.a listener;

    public final Exception error;

    public ErrorNotifier(q1.a listener, Exception exc, int i) {
        this.type = i;
        this.listener = listener;
        this.error = exc;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.type) {
            case 0:
                q1.a.SJowARcXwM(this.listener, this.error);
                return;
            default:
                q1.a.OyIbF7L6XB(this.listener, this.error);
                return;
        }
    }
}
