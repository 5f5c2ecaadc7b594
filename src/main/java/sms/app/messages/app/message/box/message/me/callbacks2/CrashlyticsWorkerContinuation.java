/*
 * Adapts a stored Callable to the Task Continuation interface. When the task finishes, the integer
 * kind picks which static CrashlyticsWorker method gets the callable and the task, and that
 * method's return value becomes the continuation's result.
 */
package sms.app.messages.app.message.box.message.me.callbacks2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker;

import java.util.concurrent.Callable;

public final class CrashlyticsWorkerContinuation implements Continuation {
    public final int kind;
    public final Callable callable;

    public CrashlyticsWorkerContinuation(Callable callable,int kind) {
        this.kind = kind;
        this.callable = callable;
    }

    @Override
    public final Object then(Task task) {
      // Only kinds 0, 1 and 2 are matched explicitly, and any other value, negatives included,
      // falls to the default branch.
      switch (kind){
          case 0:return   CrashlyticsWorker.Wja3o2vx62(callable,task);
          case 1:return   CrashlyticsWorker.DxDJysLV5r(callable,task);
          case 2:  return  CrashlyticsWorker.BsUTWEAMAI(callable,task);
          default:  return CrashlyticsWorker.cWbN6pumKk(callable,task);
      }
    }
}
