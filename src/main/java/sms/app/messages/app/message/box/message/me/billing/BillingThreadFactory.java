/*
 * Makes threads through the JDK default factory and renames each one PlayBillingLibrary-1,
 * PlayBillingLibrary-2 and so on, so billing worker threads can be told apart.
 */
package sms.app.messages.app.message.box.message.me.billing;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class BillingThreadFactory implements ThreadFactory {
    private final ThreadFactory defaultFactory = Executors.defaultThreadFactory();
    private final AtomicInteger threadCount = new AtomicInteger(1);

    @Override
    public final Thread newThread(Runnable runnable) {
        AtomicInteger threadCount = this.threadCount;
        Thread thread = defaultFactory.newThread(runnable);
        // getAndIncrement is atomic and starts at 1, so concurrent calls never reuse a number.
        thread.setName("PlayBillingLibrary-" + threadCount.getAndIncrement());
        return thread;
    }
}
