/*
 * Records when the app last moved from background to foreground and pushes that time to every
 * active ad session. A static block builds the singleton with its cache and a ForegroundTracker.
 * init registers the tracker for activity callbacks, makes this manager its listener and seeds the
 * foreground flag from a first check. Later transitions arrive through onForegroundChanged, which
 * keeps only the newest stamp.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.app.Application;
import android.content.Context;

import com.facebook.login.o00O0O;

import java.util.Date;

import sms.app.messages.app.message.box.message.me.session.AdSession;

/**
 * @brief 应用会话管理器
 */
public final class AppSessionManager implements ForegroundListener {

    // 单例实例
    private static AppSessionManager instance;

    // 核心字段
    private boolean foreground;
    public o00O0O cache;
    private ForegroundTracker tracker;
    private Date lastForegroundTime;
    private boolean initialized;

    static {
        ForegroundTracker foregroundTracker = new ForegroundTracker();
        AppSessionManager manager = new AppSessionManager();
        manager.cache = new o00O0O(20);
        manager.tracker = foregroundTracker;
        instance = manager;
    }

    // 单例获取方法
    public static AppSessionManager getInstance() {
        return instance;
    }

    /**
     * 初始化方法：注册前后台状态监听
     * @param context 传入的 Context（如 Application 上下文）
     */
    public final void init(Context context) {
        // Guarded by initialized, so repeated calls register the tracker and listener only once.
        if (!this.initialized) {
            // 1. 注册 ForegroundTracker 监听
            ForegroundTracker foregroundTracker = this.tracker;
            // Lifecycle callbacks can only be registered on an Application; any other Context
            // still gets the listener and the one-off check, but no later transitions come from
            // activities.
            if (context instanceof Application) {
                ((Application) context).registerActivityLifecycleCallbacks(foregroundTracker);
            }

            // 2. 启动前后台状态检查
            this.tracker.setListener(this);
            // checkForeground sets the tracker's started flag, which is what lets its later
            // activity callbacks reach this listener.
            this.tracker.checkForeground();
            this.foreground = this.tracker.foreground;
            this.initialized = true;
        }
    }

    /**
     * 前后台状态变化回调：记录进入前台的时间并更新会话
     * @param isForeground true=前台，false=后台
     */
    @Override
    public final void onForegroundChanged(boolean isForeground) {
        // Only a background-to-foreground move records a time; every other case just updates the
        // flag below.
        if (!this.foreground && isForeground) {
            // 1. 获取当前时间
            Date lastForegroundTime;
            // Both branches take the current clock time.
            switch (cache.OooOo00) {
                case 20:
                    lastForegroundTime = new Date();
                    break;
                default:
                    lastForegroundTime = new Date();
                    break;
            }

            // 2. 过滤旧时间（仅保留更新的前台时间）
            Date cachedTime = this.lastForegroundTime;
            // A stamp is kept only if strictly later than the stored one, so a clock set backwards
            // cannot move the recorded time earlier.
            if (cachedTime == null || lastForegroundTime.after(cachedTime)) {
                this.lastForegroundTime = lastForegroundTime; // 存储有效时间

                // 3. 同步到所有活跃 AdSession（仅初始化后执行）
                if (this.initialized) {
                    for (AdSession session : SessionManager.getInstance().getActiveSessions()) {
                        session.getWebSession().setForegroundTime(this.getLastForegroundTime());
                    }
                }
            }
        }

        // 4. 更新当前前后台状态
        this.foreground = isForeground;
    }

    /**
     * 获取最后前台时间（返回克隆防止外部修改）
     */
    public final Date getLastForegroundTime() {
        // Returns a clone so callers cannot change the stored Date; null until the first
        // foreground transition.
        return this.lastForegroundTime != null ? (Date)this.lastForegroundTime.clone() : null;
    }

}
