/*
 * Creates mode-0 TaskThreads, which set their own priority to 9 and then run the given runnable.
 */
package sms.app.messages.app.message.box.message.me.executor;

import java.util.concurrent.ThreadFactory;

public final class PriorityThreadFactory implements ThreadFactory {
    private static final int DEFAULT_PRIORITY = 9;

    @Override 
    public final Thread newThread(Runnable runnable) {
        return new TaskThread(this, runnable, 0);
    }
}
