/*
 * Turns work state changes into rescheduling: each notification queues an ActionRunnable of kind 0
 * on the work executor. That runnable tells every scheduler the work spec id and then calls
 * SchedulerUtils.schedule, off the notifying thread.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.work.impl.WorkDatabase;

import java.util.List;
import java.util.concurrent.Executor;

import sms.app.messages.app.message.box.message.me.config.WorkConfiguration;
import sms.app.messages.app.message.box.message.me.executor.WorkExecutor;
import sms.app.messages.app.message.box.message.me.model.WorkId;

public final class ExecutorResultCallback implements StateChangeListener {
    public final List schedulers;
    public final WorkConfiguration listener;
    public final WorkDatabase database;
    public final Executor executor;

    /**
     * The WorkExecutor is kept as a plain Executor, and only its execute method is used.
     */
    public ExecutorResultCallback(WorkExecutor workExecutor, List list, WorkConfiguration configuration, WorkDatabase workDatabase) {
        this.executor = workExecutor;
        schedulers = list;
        listener = configuration;
        database = workDatabase;
    }

    @Override
    public final void notifyStateChanged(WorkId workId, boolean z) {
        List schedulerList = schedulers;
        WorkConfiguration configuration = listener;
        WorkDatabase workDatabase = database;
        executor.execute(new ActionRunnable(schedulerList, workId, configuration, workDatabase, 0));
    }
}
