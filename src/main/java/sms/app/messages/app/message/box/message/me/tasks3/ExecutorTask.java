/*
 * Plain holder pairing an executor with a runnable; it stores both as public final fields and runs
 * nothing itself.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import java.util.concurrent.Executor;

public final class ExecutorTask {
    public final Executor executor;
    public final Runnable task;
    
    public ExecutorTask (Executor executor, Runnable task) {
        this.executor = executor;
        this.task = task;
    }
}
