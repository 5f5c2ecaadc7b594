/*
 * Singleton Executor that posts each runnable to the Handler from MainHandlerProvider, so execute
 * returns at once and the runnable runs later on that handler's thread.
 */
package sms.app.messages.app.message.box.message.me.tasks3;

import android.os.Handler;

import java.util.concurrent.Executor;

public enum MainThreadExecutor implements Executor {
    INSTANCE;
    
    @Override
    public final void execute(Runnable runnable) {
        Handler handler = MainHandlerProvider.getHandler(MainHandlerProvider.getInstance());
        handler.post(runnable);
    }
    
    private MainThreadExecutor() {
    }
}
