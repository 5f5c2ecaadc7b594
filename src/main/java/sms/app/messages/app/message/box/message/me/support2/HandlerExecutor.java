/*
 * Runs each submitted task by posting it to the wrapped Handler, so it executes on that Handler's
 * thread.
 */
package sms.app.messages.app.message.box.message.me.support2;

import android.os.Handler;

import java.util.concurrent.Executor;

public final class HandlerExecutor implements Executor {
    public final int code;
    public final Handler handler;

    public HandlerExecutor(int code, Handler handler) {
        this.code = code;
        this.handler = handler;
    }

    @Override // java.util.concurrent.Executor
    public final void execute(Runnable runnable) {
        // Every code value takes the default branch, so code never changes behaviour here.
        switch (code) {
            default:
                handler.post(runnable);
                return;
        }
    }
}
