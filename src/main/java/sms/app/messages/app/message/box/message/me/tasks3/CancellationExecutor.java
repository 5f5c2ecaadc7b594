/*
 * Executor wrapper that forwards each runnable to a delegate and, when the delegate throws while
 * accepting it, settles a pending task before rethrowing. If cancellation was already requested on
 * the token, the source is cancelled; otherwise the TaskCompletionSource fails with the exception.
 * All three are caller-supplied and shared with whoever waits on the task.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import com.google.android.gms.tasks.CancellationToken;
import com.google.android.gms.tasks.CancellationTokenSource;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class CancellationExecutor implements Executor {
    public final Executor delegate;
    public final CancellationToken cancellationToken;
    public final CancellationTokenSource cancellationSource;
    public final TaskCompletionSource taskSource;

    public CancellationExecutor (Executor delegate, CancellationToken cancellationToken, CancellationTokenSource cancellationSource, TaskCompletionSource taskSource) {
        this.delegate = delegate;
        this.cancellationToken = cancellationToken;
        this.cancellationSource = cancellationSource;
        this.taskSource = taskSource;
    }
    
    @Override
    public final void execute(Runnable runnable) {
        CancellationToken localToken = cancellationToken;
        
        try {
            // Only exceptions thrown synchronously by delegate.execute are caught; a failure
            // inside the runnable when it later runs is not seen here.
            delegate.execute(runnable);
        } catch (RuntimeException e) {
            // A rejected task either cancels or fails the pending result before rethrowing.
            if (localToken.isCancellationRequested()) {
                cancellationSource.cancel();
            } else {
                taskSource.setException(e);
            }
            throw e;
        }
    }
}
