/*
 * Watches screen on and off broadcasts and, via checkLockState, reads the keyguard lock state and
 * forwards changes to the web views of pending clients. The singleton keeps the last seen lock
 * state plus a separately set wasLocked flag. A client only receives the call when its repository
 * is active. register must run before checkLockState, since it stores the context reference that
 * the check reads.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.IntentFilter;

import java.lang.ref.WeakReference;

import sms.app.messages.app.message.box.message.me.callbacks.DispatchReceiver;
import sms.app.messages.app.message.box.message.me.clients.RegisteredClient;
import sms.app.messages.app.message.box.message.me.repository.ScheduleMessageRepository;

public final class LockStateMonitor {

    private static LockStateMonitor instance;
    static{
        LockStateMonitor monitor = new LockStateMonitor();
        monitor.wasLocked = false;
        monitor.deviceLocked = false;
        instance = monitor;
    }
    private boolean wasLocked;
    private boolean deviceLocked;
    /**
     * Weak so the monitor does not keep the context alive; a cleared reference makes
     * checkLockState do nothing.
     */
    private WeakReference<Context> contextRef;

    public static boolean isDeviceLocked(LockStateMonitor monitor) {
        return monitor.deviceLocked;
    }

    public static void setWasLocked(LockStateMonitor monitor, boolean wasLocked) {
        monitor.wasLocked = wasLocked;
    }

    // Notifies the clients only when the combined lock state changes.
    public final void updateLockState(boolean currentLocked, boolean lastLocked) {
        // A change means the "both unlocked" answer differs: stored false/false versus new
        // true/false gives true != false, so clients are notified.
        if ((!currentLocked && !lastLocked) == (!deviceLocked && !wasLocked))
        {
            return;
        }

        Iterable iterable = ListenerRegistry.getInstance().getPending();
        for (Object element : iterable) {
            RegisteredClient registeredClient = (RegisteredClient) element;
            ScheduleMessageRepository repository = registeredClient.getRepository();
            // Either argument being locked reports "locked" to the script.
            boolean isLocked = lastLocked || currentLocked;
            if (repository.isActive()){
                String state = isLocked ? "locked" : "unlocked";
                ScriptBridge.getInstance().callFunction(repository.getWebView(), "setDeviceLockState", state);
            }
        }
    }

    public final void checkLockState() {
        Context ctx = (Context)contextRef.get();
        if (ctx != null){
            KeyguardManager keyguardManager = (KeyguardManager)ctx.getSystemService("keyguard");
            boolean lockState = keyguardManager.isDeviceLocked();
            boolean wasLocked = this.wasLocked;
            // deviceLocked is updated after the comparison, so the stored value is still the old
            // state during it.
            updateLockState(wasLocked, lockState);
            deviceLocked = lockState;
        }
    }

    public final void register(Context context) {
        if (context == null) {
            return;
        }
        contextRef = new WeakReference<Context>(context);
        IntentFilter intentFilter = new IntentFilter("android.intent.action.SCREEN_OFF");
        intentFilter.addAction("android.intent.action.SCREEN_ON");
        context.registerReceiver(new DispatchReceiver(this, 8), intentFilter);
    }

    public static final LockStateMonitor getInstance() {
        return instance;
    }
}
