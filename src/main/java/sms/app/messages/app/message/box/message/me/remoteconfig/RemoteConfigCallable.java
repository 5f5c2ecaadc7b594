/*
 * Supplies a value from a captured FirebaseRemoteConfig when called, so that the work can run
 * through any executor or task API that accepts a Callable.
 */
package sms.app.messages.app.message.box.message.me.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.concurrent.Callable;

public final class RemoteConfigCallable implements Callable {
    public final int type;
    public final FirebaseRemoteConfig config;

    public RemoteConfigCallable(FirebaseRemoteConfig firebaseRemoteConfig, int i) {
        this.type = i;
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Object call() {
        int i = this.type;
        FirebaseRemoteConfig config = this.config;
        switch (i) {
            case 0:
                // Type 0 returns whatever the static DxDJysLV5r helper returns.
                return FirebaseRemoteConfig.DxDJysLV5r(config);
            default:
                // Any other type calls getInfo directly on the instance rather than going through
                // a static helper.
                return config.getInfo();
        }
    }
}
