package sms.app.messages.app.message.box.message.me.callbacks4;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import sms.app.messages.app.message.box.message.me.logging.AppUtils2;

/**
 * Runs a coroutine task on the background scope and a follow-up Runnable once it completes
 * (LambdaDispatcher case 0 is the completion handler).
 */
public final class TaskRunner {
    public final Job runTask(Function2 task, Runnable then) {
        Job job = BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, task);
        // invokeOnCompletion fires whether the task finished, failed or was cancelled, so the
        // follow-up runs in all three cases.
        job.invokeOnCompletion(new LambdaDispatcher(0, this, then));
        return job;
    }

    /**
     * then runs on whichever thread completes the job, which need not be the main thread.
     */
    public static Object runTask$lambda$1(TaskRunner runner, Runnable then) {
        then.run();
        return Unit.INSTANCE;
    }
}
