/*
 * Lifecycle observer that, once its owner reaches ON_DESTROY, cancels a Runnable queued on a
 * Handler and then detaches itself, so the queued work cannot run after destruction and the
 * observer gets no further events.
 */
package sms.app.messages.app.message.box.message.me.callbacks11;

import android.os.Handler;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.lang.Runnable;

public final class DestroyCallbackRemover implements LifecycleEventObserver {
    public DestroyCallbackRemover(Handler handler, Runnable callback) {
        this.handler = handler;
        this.callback = callback;
    }

    public final Handler handler;
    public final Runnable callback;

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            handler.removeCallbacks(callback);
            // Removing itself here means each instance acts at most once, on the first destroy
            // event.
            owner.getLifecycle().removeObserver(this);
        }
    }
}
