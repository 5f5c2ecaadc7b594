/*
 * Lets code that expects an Executor run its tasks on the thread of the given Handler's Looper.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.os.Handler;

import java.util.concurrent.Executor;

/**
 * Executor that forwards every task to {@link Handler#post(Runnable)}.
 */
public final class HandlerExecutor implements Executor {

    public final Handler handler;

    public HandlerExecutor(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void execute(Runnable command) {
        // The boolean from post is ignored, so a task the Handler refuses is dropped without
        // notice.
        handler.post(command);
    }
}
