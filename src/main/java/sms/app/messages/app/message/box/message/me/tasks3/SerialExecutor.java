/*
 * Runs tasks one at a time, each on its own chosen executor: execute starts a task at once when
 * idle and otherwise queues it, and runNext takes the next queued task or marks the executor idle
 * when the queue is empty. The running flag and the queue are guarded by lock, while the hand-off
 * to the executor happens outside it. Each task is wrapped in a DispatchRunnable given this
 * instance, and workerThread is exposed through the static getter and compared in
 * assertOnWorkerThread.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import com.google.android.gms.common.internal.Preconditions;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.atomic.AtomicReference;

public final class SerialExecutor {
  private final Queue tasks = new ArrayDeque();
  private final AtomicReference workerThread = new AtomicReference();
  private final Object lock = new Object();
  private boolean running;

  public static AtomicReference getWorkerThread(SerialExecutor serialExecutor) {
    return serialExecutor.workerThread;
  }

  public final void runNext() {
    QueuedTask nextPair;
    synchronized (lock) {
      if (tasks.isEmpty()) {
        running = false;
        return;
      }
      nextPair = (QueuedTask) tasks.remove();
    }
    Executor executor = nextPair.executor;
    Runnable r = nextPair.runnable;
    sms.app.messages.app.message.box.message.me.dispatch.DispatchRunnable runnable2 = new sms.app.messages.app.message.box.message.me.dispatch.DispatchRunnable(29, this, r);
    try {
      executor.execute(runnable2);
    } catch (RejectedExecutionException e) {
      // A rejected hand-off is dropped and the following queued task is tried, so one refusing
      // executor does not leave the queue stuck with running still set.
      runNext();
    }
  }

  public final void assertOnWorkerThread() {
    Preconditions.checkState(Thread.currentThread().equals(workerThread.get()));
  }

  // Queues the task while another one is running; otherwise starts it at once.
  public final void execute(Runnable r, Executor executor) {
    synchronized (lock) {
      boolean alreadyRunning = this.running;
      if (alreadyRunning) {
        tasks.add(new QueuedTask(executor, r));
        return;
      }
      this.running = true;
    }
    sms.app.messages.app.message.box.message.me.dispatch.DispatchRunnable runnable = new sms.app.messages.app.message.box.message.me.dispatch.DispatchRunnable(29, this, r);
    try {
      executor.execute(runnable);
    } catch (RejectedExecutionException e) {
      runNext();
    }
  }
}
