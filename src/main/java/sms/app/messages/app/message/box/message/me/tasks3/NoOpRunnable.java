/*
 * Shared runnable that does nothing; CleanupReference uses it as its callback.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

public final class NoOpRunnable implements Runnable {
    public static final NoOpRunnable INSTANCE = new NoOpRunnable();
    
    @Override
    public final void run() {}
}
