/*
 * Listens to a lifecycle and reacts only when it starts. Each onStart schedules a StartRequest
 * event on the default EventBus after 500 ms, on the main thread. The other callbacks either pass
 * through to the interface's default methods or only check their argument for null.
 */
package sms.app.messages.app.message.box.message.me.di;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import kotlin.jvm.internal.Intrinsics;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.StartRequest;

public final class AppLifecycleObserver implements DefaultLifecycleObserver {
    @Override
    public final void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public final void onDestroy(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onDestroy(lifecycleOwner);
    }

    @Override
    public final void onPause(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onPause(lifecycleOwner);
    }

    @Override
    public final void onResume(LifecycleOwner lifecycleOwner) {
        DefaultLifecycleObserver.super.onResume(lifecycleOwner);
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        // Throws at once if owner is null, before anything is scheduled.
        Intrinsics.checkNotNullParameter(owner, "owner");
        // Runs the deferred task half a second after the app comes to the foreground.
        new Handler(Looper.getMainLooper()).postDelayed(() -> EventBus.getDefault().post(new StartRequest()), 500L);
    }

    @Override
    public final void onStop(LifecycleOwner owner) {
        // Only the null check runs; a pending StartRequest is still delivered after a stop.
        Intrinsics.checkNotNullParameter(owner, "owner");
    }
}
