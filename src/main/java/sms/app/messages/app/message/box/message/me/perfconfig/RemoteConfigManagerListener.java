/*
 * Forwards the outcome of a Task to static RemoteConfigManager helpers. It acts as both the
 * success and the failure listener, so one object can be registered for both outcomes on the same
 * manager.
 */
package sms.app.messages.app.message.box.message.me.perfconfig;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.perf.config.RemoteConfigManager;

public final class RemoteConfigManagerListener implements OnSuccessListener, OnFailureListener {
    public final RemoteConfigManager manager;

    public RemoteConfigManagerListener(RemoteConfigManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onFailure(Exception exc) {
        RemoteConfigManager.Wja3o2vx62(this.manager, exc);
    }

    @Override
    public final void onSuccess(Object obj) {
        // The cast expects the Task to yield a Boolean; any other result type throws
        // ClassCastException here.
        RemoteConfigManager.HISPj7KHQ7(this.manager, (Boolean) obj);
    }
}
