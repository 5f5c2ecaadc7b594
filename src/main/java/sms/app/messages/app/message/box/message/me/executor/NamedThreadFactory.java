/*
 * Builds threads by passing the runnable, wrapped in a PriorityRunnable, to the delegate
 * ThreadFactory and then renaming the thread that the delegate returns.
 */
package sms.app.messages.app.message.box.message.me.executor;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import sms.app.messages.app.message.box.message.me.task.PriorityRunnable;

public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger threadNum = new AtomicInteger();
    private final ThreadFactory delegate;
    private final String name;
    public final PoolHolder pool;
    public final boolean daemon;

    public NamedThreadFactory(ThreadFactory delegate, String name, PoolHolder pool, boolean daemon) {
        this.delegate = delegate;
        this.name = name;
        this.pool = pool;
        this.daemon = daemon;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        Thread thread = delegate.newThread(new PriorityRunnable(this, runnable, 18));
        // Names follow glide-<name>-thread-<n>, where n starts at 0 for each factory, so with name
        // "source" the first two threads are glide-source-thread-0 and glide-source-thread-1; the
        // atomic counter keeps the numbers unique when threads are created at the same time.
        thread.setName("glide-" + name + "-thread-" + threadNum.getAndIncrement());
        return thread;
    }
}
