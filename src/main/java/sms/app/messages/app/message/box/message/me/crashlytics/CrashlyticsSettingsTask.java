package sms.app.messages.app.message.box.message.me.crashlytics;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

/**
 * Wraps a CrashlyticsCore together with a SettingsProvider as a Runnable, so the work can be
 * handed to an executor. The kind chooses which of two static CrashlyticsCore methods receives
 * both objects when the task runs.
 */
public final class CrashlyticsSettingsTask implements Runnable {
    public final int kind;
    public final CrashlyticsCore core;
    public final SettingsProvider settingsProvider;

    public CrashlyticsSettingsTask(CrashlyticsCore core, SettingsProvider settingsProvider, int kind) {
        this.kind = kind;
        this.core = core;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final void run() {
      // Only kind 0 is matched explicitly, so any other value runs the default method.
      switch (kind){
          case 0 : CrashlyticsCore.R7N8DF4OVS(core, settingsProvider);
            break;
          default :CrashlyticsCore.OooO00o(core, settingsProvider);
      }
    }
}
