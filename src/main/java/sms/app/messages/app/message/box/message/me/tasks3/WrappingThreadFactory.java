/*
 * ThreadFactory that wraps each runnable in a mode-0 DispatchRunnable before handing it to the
 * delegate, so the thread's body goes through ThreadTasks.runThreadBody.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import java.util.concurrent.ThreadFactory;

public final class WrappingThreadFactory implements ThreadFactory {
    public final ThreadFactory delegate;
    
    public WrappingThreadFactory (ThreadFactory delegate) {
        this.delegate = delegate;
    }
    
    @Override
    public final Thread newThread (Runnable runnable) {
        DispatchRunnable wrapped = new DispatchRunnable(runnable, 0);
        return delegate.newThread(wrapped);
    }
}
