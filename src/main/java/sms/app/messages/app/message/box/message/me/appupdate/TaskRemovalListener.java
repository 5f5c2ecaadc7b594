package sms.app.messages.app.message.box.message.me.appupdate;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Removes a completion source from the connector once its task completes.
public final class TaskRemovalListener implements OnCompleteListener {

    // The connector holding the completion source.
    public final ServiceConnector manager;

    // The tracked completion source.
    public final TaskCompletionSource source;

    /**
     * Registered as a completion listener in addPendingCompletion.
     */
    public TaskRemovalListener(ServiceConnector manager, TaskCompletionSource source) {
        this.manager = manager;
        this.source = source;
    }

    @Override
    public final void onComplete(Task task) {
        // Takes the lock, so it may run on any thread.
        manager.removePendingCompletion(source);
    }

}
