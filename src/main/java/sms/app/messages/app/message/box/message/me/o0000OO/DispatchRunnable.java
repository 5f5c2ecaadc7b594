/*
 * Runnable adapter that calls dispatch on the wrapped Dispatcher each time it is run.
 */
package sms.app.messages.app.message.box.message.me.o0000OO;

public final class DispatchRunnable implements Runnable {
    private final Dispatcher mDispatcher;

    public DispatchRunnable(Dispatcher dispatcher) {
        this.mDispatcher = dispatcher;
    }

    @Override
    public final void run() {
        this.mDispatcher.dispatch();
    }
}
