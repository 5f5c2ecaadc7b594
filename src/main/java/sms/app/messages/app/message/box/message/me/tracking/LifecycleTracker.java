/*
 * Derives an app foreground flag from activity start and stop callbacks and reports changes to the
 * overridable onForegroundChanged hook and an optional StateListener. Starting any activity marks
 * foreground directly, while stopping one re-checks the process importance and the
 * isProcessForeground hook. Notifications go out only after checkForeground has set the started
 * flag, and only when the flag actually changes. stop clears started and the listener.
 */
package sms.app.messages.app.message.box.message.me.tracking;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class LifecycleTracker implements Application.ActivityLifecycleCallbacks {

    /**
     * Gates notifications; the foreground flag itself still updates while this is false.
     */
    private boolean started;

    private StateListener listener;

    /**
     * Read directly by callers after checkForeground to copy the initial state.
     */
    public boolean foreground;

    /**
     * Subclasses override this to report foreground from their own signals; the base answer adds
     * nothing.
     */
    public boolean isProcessForeground() {
        return false;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {

        if (!this.foreground) {
            this.foreground = true;
            if (this.started) {
                this.onForegroundChanged(true);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // Stopping one activity can leave the process in the foreground.
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        boolean isForeground;
        // Either the system reporting foreground importance or the subclass hook is enough to stay
        // foreground.
        if (processInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.isProcessForeground()) {
            isForeground = true;
        } else {
            isForeground = false;
        }

        if (this.foreground != isForeground) {
            this.foreground = isForeground;
            if (this.started) {
                this.onForegroundChanged(isForeground);
                StateListener stateListener = this.listener;
                if (stateListener != null) {
                    stateListener.onStateChanged(isForeground);
                }
            }
        }
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {

    }

    @Override
    public final void onActivityResumed(Activity activity) {

    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {

    }

    public void onForegroundChanged(boolean isForeground) {
    }

    public final void stop() {
        this.started = false;
        this.listener = (StateListener) null;
    }

    /**
     * Sets started and computes the flag from scratch, always calling the hook even if the value
     * is unchanged, but never the listener.
     */
    public final void checkForeground() {
        boolean isForeground = true;
        this.started = true;
        ActivityManager.RunningAppProcessInfo processInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(processInfo);
        if (processInfo.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && !this.isProcessForeground()) {
            isForeground = false;
        }

        this.foreground = isForeground;
        this.onForegroundChanged(isForeground);
    }

    public final void setListener(StateListener stateListener) {
        this.listener = stateListener;
    }

}
