/*
 * Routes each lifecycle event to one handler chosen by handlerType, with target as the object that
 * handler works on. Type 0 treats target as a BaseActivity and, on ON_STOP only, cancels pending
 * input events on its window's decor view. Type 1 passes the event to
 * BaseActivity.onLifecycleEvent, and any other type passes it to
 * LifecycleListener.handleLifecycleEvent.
 */
package sms.app.messages.app.message.box.message.me.activity3;

import android.app.Activity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;

// Routes lifecycle events to one of several handlers chosen by handlerType.
public final class SwitchLifecycleObserver implements LifecycleEventObserver {

    /**
     * Fixed at construction; target must be of the type the chosen branch casts to, or
     * onStateChanged throws ClassCastException at the first event.
     */
    public final int handlerType;

    public final Object target;

    public SwitchLifecycleObserver(Object obj, int i) {
        this.handlerType = i;
        this.target = obj;
    }

    @Override // androidx.lifecycle.LifecycleEventObserver
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.handlerType) {
            case 0:
                Activity activity = (BaseActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(lifecycleOwner, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(event, "event");
                if (event == Lifecycle.Event.ON_STOP) {
                    Window window = activity.getWindow();
                    // peekDecorView returns null when the decor view has not been created yet, so
                    // in that case nothing is cancelled and no view is built just for this.
                    View peekDecorView = window != null ? window.peekDecorView() : null;
                    if (peekDecorView != null) {
                        peekDecorView.cancelPendingInputEvents();
                        return;
                    }
                    return;
                }
                return;
            case 1:
                BaseActivity.onLifecycleEvent((BaseActivity) this.target, lifecycleOwner, event);
                return;
            default:
                sms.app.messages.app.message.box.message.me.observers.LifecycleListener.handleLifecycleEvent((sms.app.messages.app.message.box.message.me.observers.LifecycleListener) this.target, lifecycleOwner, event);
                return;
        }
    }
}
