/*
 * Delivers one ConfigUpdate to a ConfigUpdateRegistration when run, so that the delivery can be
 * posted to an executor. Both objects are captured at construction. The type selects which of two
 * static HISPj7KHQ7 helpers receives them; the two helpers share a class name and differ only by
 * package.
 */
package sms.app.messages.app.message.box.message.me.remoteconfig;

import com.google.firebase.remoteconfig.ConfigUpdate;
import com.google.firebase.remoteconfig.RemoteConfigKt$configUpdates$1$registration$1;

import sms.app.messages.app.message.box.message.me.coroutine.ConfigUpdateRegistration;

public final class ConfigUpdateRunnable implements Runnable {
    public final int type;
    /**
     * Passed to the helper together with update; this class never reads or changes it.
     */
    public final ConfigUpdateRegistration registration;
    public final ConfigUpdate update;

    public ConfigUpdateRunnable(ConfigUpdateRegistration configUpdateRegistration, ConfigUpdate configUpdate, int i) {
        this.type = i;
        this.registration = configUpdateRegistration;
        this.update = configUpdate;
    }

    @Override
    public final void run() {
        int i = this.type;
        ConfigUpdate update = this.update;
        ConfigUpdateRegistration registration = this.registration;
        // Type 0 uses the main remoteconfig module, any other the ktx module.
        switch (i) {
            case 0:
                RemoteConfigKt$configUpdates$1$registration$1.HISPj7KHQ7(registration, update);
                return;
            default:
                // The fully qualified name is required because the imported class has the same
                // simple name. Without it, this call would resolve to the type-0 helper.
                com.google.firebase.remoteconfig.ktx.RemoteConfigKt$configUpdates$1$registration$1.HISPj7KHQ7(registration,
                        update);
                return;
        }
    }
}
