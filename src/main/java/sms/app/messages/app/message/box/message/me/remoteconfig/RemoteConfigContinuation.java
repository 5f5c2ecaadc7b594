/*
 * Serves as both a SuccessContinuation and a Continuation in Task chains for one
 * FirebaseRemoteConfig. Each interface method hands the captured config to a different static
 * helper.
 */
package sms.app.messages.app.message.box.message.me.remoteconfig;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public final class RemoteConfigContinuation implements SuccessContinuation, Continuation {
    public final FirebaseRemoteConfig config;

    public RemoteConfigContinuation(FirebaseRemoteConfig firebaseRemoteConfig) {
        this.config = firebaseRemoteConfig;
    }

    @Override
    public final Task then(Object obj) {
        return FirebaseRemoteConfig.R7N8DF4OVS(this.config, (Void) obj);
    }

    @Override
    public final Object then(Task task) {
        return FirebaseRemoteConfig.OyIbF7L6XB(this.config, task);
    }
}
