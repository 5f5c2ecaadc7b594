/*
 * Runs one background job on its own thread, chosen by the mode that the constructor fixes; each
 * constructor pairs a mode with the payload that run() later casts and uses, either a runnable at
 * adjusted priority, a queue-draining loop, or an MMS config load.
 */
package sms.app.messages.app.message.box.message.me.executor;

import android.content.res.Configuration;

import java.util.concurrent.ThreadFactory;

import sms.app.messages.app.message.box.message.me.queue.TaskQueue;
import sms.app.messages.app.message.box.message.me.decoder.DecoderFactory;
import sms.app.messages.app.message.box.message.me.mms.ConfigLoader;
import sms.app.messages.app.message.box.message.me.logging.AppLogger;

public final class TaskThread extends Thread {
    public final int mode;
    public final Object payload;

    public TaskThread(ThreadFactory factory, Runnable runnable, int mode) {
        super(runnable);
        this.mode = mode;
        // The factory is stored only as the payload, and modes 0 and 1 never read it.
        this.payload = factory;
    }

    // The mode selects what this thread does: run the runnable at a lowered priority (0, 1),
    // drain the decoder queue (2) or load the MMS config in the background (3).
    @Override 
    public final void run() {
        int currentMode = mode;
        Object currentPayload = payload;
        switch (currentMode) {
            case 0:
                // If setting the priority throws here, the exception propagates and the runnable
                // never runs, unlike mode 1, which ignores the failure.
                android.os.Process.setThreadPriority(9);
                super.run();
                break;
            case 1:
                try {
                    android.os.Process.setThreadPriority(10);
                } catch (Throwable th) {}
                super.run();
                break;
            case 2:
                TaskQueue queue = (TaskQueue) currentPayload;
                // Throws NullPointerException on a null payload before the loop can start.
                queue.getClass();
                try {
                    // The thread ends when processNext returns false, and an InterruptedException
                    // from it is rethrown unchecked as an IllegalStateException.
                    while (queue.processNext()) {
                    }
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
                break;
            // Any mode other than 0, 1 or 2 reaches this branch and needs a ConfigLoader payload.
            default:
                ConfigLoader loader = (ConfigLoader) currentPayload;
                Configuration configuration = ConfigLoader.getContext(loader).getResources().getConfiguration();
                AppLogger.log("MmsConfigManager.loadInBackground(): mcc/mnc: " + configuration.mcc + "/" + configuration.mnc);
                loader.loadConfig(ConfigLoader.getContext(loader));
                break;
        }
    }

    public TaskThread(DecoderFactory factory) {
        // No runnable is passed here, so the thread's only work is the mode-2 loop.
        super("ExoPlayer:SimpleDecoder");
        this.mode = 2;
        this.payload = factory;
    }

    public TaskThread(ConfigLoader loader) {
        super();
        this.mode = 3;
        this.payload = loader;
    }
}
