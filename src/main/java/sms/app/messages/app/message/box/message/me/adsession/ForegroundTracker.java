/*
 * Works out whether the app is in the foreground from activity lifecycle callbacks and the process
 * importance. Only onActivityStarted and onActivityStopped act: a start forces the flag on, and a
 * stop recomputes it from ActivityManager plus the overridable hasFocusedWindow. A change notifies
 * the notifyForegroundChanged hook and the listener, but only after checkForeground has set
 * started. reset clears started and the listener, silencing both until the next check.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.os.Bundle;

public class ForegroundTracker implements Application.ActivityLifecycleCallbacks {

    private boolean started; // 是否已开始检查前景状态
    /**
     * Public because AppSessionManager reads it directly after checkForeground.
     */
    public boolean foreground; // 前景标志位
    private ForegroundListener listener; // 前后台状态监听器

    // Activity 生命周期回调
    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        /* Do nothing - 空实现 */
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        /* Do nothing - 空实现 */
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        /* Do nothing - 空实现 */
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        /* Do nothing - 空实现 */
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        /* Do nothing - 空实现 */
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        // 如果当前不是前景，标记为前景并触发回调
        if (!this.foreground) {
            // Any activity start counts as foreground without asking ActivityManager; a start
            // while already in foreground changes nothing.
            this.foreground = true;
            if (this.started) { // 仅在开始检查后才通知
                this.notifyForegroundChanged(true);
                ForegroundListener l = this.listener;
                if (l != null) {
                    l.onForegroundChanged(true);
                }
            }
        }
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        // 获取当前应用状态，计算是否还在前景
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        // getMyMemoryState fills the passed object with this process's importance.
        ActivityManager.getMyMemoryState(appProcessInfo);
        boolean isForeground = false; // 默认为后台
        // The base hasFocusedWindow always returns false, so here only process importance decides
        // unless a subclass overrides it.
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.hasFocusedWindow()) { // 重要性为 100 或有焦点窗口即为前景
            isForeground = true;
        }

        // 状态改变时触发回调
        if (this.foreground != isForeground) {
            this.foreground = isForeground;
            if (this.started) {
                this.notifyForegroundChanged(isForeground);
                ForegroundListener l = this.listener;
                if (l != null) {
                    l.onForegroundChanged(isForeground);
                }
            }
        }
    }

    /**
     * 检查前景状态
     */
    public final void checkForeground() {
        // Set first so that later lifecycle transitions notify; this call itself reaches only the
        // hook, never the listener.
        this.started = true;
        ActivityManager.RunningAppProcessInfo appProcessInfo = new ActivityManager.RunningAppProcessInfo();
        ActivityManager.getMyMemoryState(appProcessInfo);
        boolean isForeground = false;
        if (appProcessInfo.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND || this.hasFocusedWindow()) {
            isForeground = true;
        }
        this.foreground = isForeground; // 更新 foreground 字段
        // Notifies even when the value equals the previous flag.
        this.notifyForegroundChanged(isForeground); // 触发回调
    }

    /**
     * 重置状态
     */
    public final void reset() {
        // The foreground flag is kept, so the next comparison still uses the last known state.
        this.started = false;
        this.listener = null;
    }

    /**
     * 设置监听器
     */
    public final void setListener(ForegroundListener listener) {
        this.listener = listener;
    }

    /* 子类可重写的回调 */

    public void notifyForegroundChanged(boolean isForeground) {
    }

    /**
     * Subclasses can make a focused window count as foreground.
     */
    public boolean hasFocusedWindow() {
        return false;
    }

}
