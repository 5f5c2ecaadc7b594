/*
 * Runs one-time wiring of the tracking pieces against a context. It sets up the volume manager and
 * registers activity lifecycle callbacks for focus tracking. It runs startup and JSON
 * initialization and registers an HDMI audio plug receiver. Finally it stores the shared context,
 * starts usage tracking and registers lock-state monitoring. The initialized flag makes repeated
 * calls no-ops, so the receivers and callbacks are registered once per instance.
 */
package sms.app.messages.app.message.box.message.me.monitor;

import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;

import sms.app.messages.app.message.box.message.me.broadcast.ActionReceiver;
import sms.app.messages.app.message.box.message.me.preconditions.Preconditions2;
import sms.app.messages.app.message.box.message.me.startup.JsonUtils;
import sms.app.messages.app.message.box.message.me.startup.StartupInitializer;
import sms.app.messages.app.message.box.message.me.tracking.ContextHolder;
import sms.app.messages.app.message.box.message.me.tracking.FocusTracker;
import sms.app.messages.app.message.box.message.me.tracking.LockStateMonitor;
import sms.app.messages.app.message.box.message.me.tracking.UsageTracker;
import sms.app.messages.app.message.box.message.me.tracking.VolumeManager;

public final class AppMonitor {

    private boolean initialized;

    public final void initialize(Context context) {
        Preconditions2.checkNotNull(context, "Application Context cannot be null");
        // The flag is set before the steps run, so if a later step throws, a retry still skips
        // every step.
        if (!this.initialized) {
            this.initialized = true;
            VolumeManager.getInstance().init(context);
            FocusTracker focusTracker = FocusTracker.getInstance();
            // Lifecycle callbacks need an Application; any other context silently skips focus
            // tracking here.
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(focusTracker);
            }
            StartupInitializer.init(context);
            JsonUtils.init(context);
            IntentFilter iF = new IntentFilter("android.media.action.HDMI_AUDIO_PLUG");
            context.registerReceiver(new ActionReceiver(1), iF);
            ContextHolder.getInstance().setContext(context);
            UsageTracker usageTracker = UsageTracker.getInstance();
            usageTracker.start(context);
            LockStateMonitor lockStateMonitor = LockStateMonitor.getInstance();
            lockStateMonitor.register(context);
        }
    }

    public final boolean isInitialized() {
        return this.initialized;
    }

}
