/*
 * Reports the device lock state to ad web views. init keeps a weak Context reference and registers
 * a screen on/off receiver that holds this monitor. checkLockState reads the keyguard and calls
 * updateLockState. That method compares the OR of the stored flags with the OR of the new values,
 * and only when this combined state flips does it call the script setDeviceLockState with "locked"
 * or "unlocked" on each session that has a web view. wasLocked counts as locked on both sides of
 * the comparison.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.webkit.WebView;

import java.lang.ref.WeakReference;
import java.util.Collection;

import sms.app.messages.app.message.box.message.me.receiver.ScreenStateReceiver;
import sms.app.messages.app.message.box.message.me.session.AdSession;
import sms.app.messages.app.message.box.message.me.web.WebSession;

/**
 * @brief 设备锁屏状态监测器
 */
public final class DeviceLockMonitor {

    // 单例实例
    private static DeviceLockMonitor instance;

    // 核心字段
    private WeakReference<Context> contextRef; // 上下文弱引用
    private boolean wasLocked; // 由外部设置的锁屏标志，初始值 false
    private boolean locked; // 最近一次检查得到的锁屏状态，初始值 false

    // 初始化静态实例及字段初始值
    static {
        DeviceLockMonitor monitor = new DeviceLockMonitor();
        monitor.wasLocked = false;
        monitor.locked = false;
        instance = monitor;
    }

    /**
     * 读取最近一次检查得到的锁屏状态
     */
    public static boolean isLocked(DeviceLockMonitor monitor) {
        return monitor.locked;
    }

    /**
     * 获取单例实例
     */
    public static DeviceLockMonitor getInstance() {
        return instance;
    }

    /**
     * 设置外部锁屏标志
     */
    public static void setWasLocked(DeviceLockMonitor monitor, boolean wasLocked) {
        monitor.wasLocked = wasLocked;
    }

    /**
     * 更新锁屏状态（核心逻辑：状态变化时通知所有会话）
     * @param oldLockState 外部设置的锁屏标志
     * @param newLockState 当前检测到的锁屏状态
     */
    public final void updateLockState(boolean oldLockState, boolean newLockState) {
        // 合并后的状态与当前记录的状态一致时直接返回
        boolean oldBoolean = this.locked || this.wasLocked;
        boolean newBoolean = newLockState || oldLockState;
        // Example: locked false and wasLocked false, then the keyguard reports locked, gives false
        // against true, so sessions are told "locked"; a second check with the same result returns
        // here.
        if (newBoolean == oldBoolean) {
            return;
        }

        // 遍歷所有會話
        SessionManager sessionManager = SessionManager.getInstance();
        // Iterates all sessions from getSessions, not only the active ones.
        Collection<AdSession> activeSessions = sessionManager.getSessions();
        for (AdSession session : activeSessions) {
            WebSession publisherSession = session.getWebSession();

            boolean newLockBooleanForSession = newLockState || oldLockState;
            // Sessions without an attached web view are skipped.
            boolean cacheForSession = publisherSession.hasWebView();

            // 發布鎖屏狀態更新
            if (cacheForSession) {
                String callback = newLockBooleanForSession ? "locked" : "unlocked";

                // 通過 JS 橋調用腳本
                JsBridge jsBridge = JsBridge.getInstance();
                WebView webView = publisherSession.getAttachedWebView();
                jsBridge.callScript(webView, "setDeviceLockState", callback);
            }
        }
    }


    /**
     * 检查当前锁屏状态并更新
     */
    public final void checkLockState() {
        Context ctx = contextRef.get();
        // Context 已被回收时忽略
        if (ctx == null) {
            return;
        }
        KeyguardManager keyguardManager = (KeyguardManager) ctx.getSystemService("keyguard");
        boolean locked = keyguardManager.isDeviceLocked();
        // wasLocked is passed as the first argument, and locked is overwritten only afterwards so
        // the comparison still sees the previous check.
        updateLockState(wasLocked, locked);
        this.locked = locked;
    }

    /**
     * 初始化上下文并注册屏幕开关广播
     * @param context 上下文
     */
    public final void init(Context context) {
        // A null Context leaves contextRef unset, so checkLockState needs a prior successful init.
        if (context == null) {
            return;
        }
        // Weak reference, so this singleton does not keep the Context alive; once it is collected,
        // checkLockState does nothing.
        contextRef = new WeakReference<Context>(context);
        // 注册广播
        IntentFilter intentFilter = new IntentFilter(Intent.ACTION_SCREEN_OFF);
        intentFilter.addAction(Intent.ACTION_SCREEN_ON);
        ScreenStateReceiver receiver = new ScreenStateReceiver(this, 7);
        // The receiver is registered on the given Context with this monitor as its target.
        context.registerReceiver(receiver, intentFilter);
    }
}
