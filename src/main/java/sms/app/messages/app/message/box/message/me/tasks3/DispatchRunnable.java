/*
 * Runnable that forwards its task to one of two ThreadTasks entry points chosen by mode: 0 goes to
 * runThreadBody, any other value to runTask.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

public final class DispatchRunnable implements Runnable {
    public final int mode;
    public final Runnable task;
    
    public DispatchRunnable (Runnable task, int mode) {
        this.mode = mode;
        this.task = task;
    }
    
    @Override
    public final void run() {
        int localMode = this.mode;
        Runnable localTask = this.task;
        
        // For example, WrappingThreadFactory always passes 0, so its threads take the
        // runThreadBody path.
        switch (localMode) {
            case 0:
                ThreadTasks.runThreadBody(localTask);
                return;
            default:
                ThreadTasks.runTask(localTask);
                return;
        }
    }
}
