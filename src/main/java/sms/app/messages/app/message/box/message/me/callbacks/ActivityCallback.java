package sms.app.messages.app.message.box.message.me.callbacks;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import sms.app.messages.app.message.box.message.me.base.BaseActivity;

/**
 * The Hilt context-available hook of the injecting activity bases: once the activity has its
 * context (before onCreate), it asks the host to inject its fields. The id tells the hosts apart.
 */
public final class ActivityCallback implements OnContextAvailableListener {
    public final Object host;
    public final int id;

    public ActivityCallback(Object host, int id) {
        this.host = host;
        this.id = id;
    }

    @Override
    public void onContextAvailable(Context context) {
        // A host that is not a BaseActivity is ignored whatever its id, so its fields stay
        // uninjected and its onCreate must not depend on them.
        if (host instanceof BaseActivity) {
            ((BaseActivity) host).inject();
        }
    }
}
