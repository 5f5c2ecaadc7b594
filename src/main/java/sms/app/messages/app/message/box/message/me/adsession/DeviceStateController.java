/*
 * Coordinates window-focus foreground tracking, viewability polling and device volume for ad
 * sessions. init must run first because it builds the VolumeObserver. start then makes this
 * controller the WindowFocusTracker listener, checks the foreground once, starts viewability
 * polling and registers the observer; stop resets both trackers and unregisters it. Foreground
 * changes start or stop polling. Volume changes arrive through setScale, which stores the value
 * and pushes it to every active session.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.content.Context;
import android.os.Handler;

import java.util.Collection;

import sms.app.messages.app.message.box.message.me.session.AdSession;
import sms.app.messages.app.message.box.message.me.volume2.VolumeConfig;
import sms.app.messages.app.message.box.message.me.volume2.VolumeHelper;
import sms.app.messages.app.message.box.message.me.volume2.VolumeListener;
import sms.app.messages.app.message.box.message.me.volume2.VolumeObserver;
import sms.app.messages.app.message.box.message.me.volume2.VolumeOwner;
import sms.app.messages.app.message.box.message.me.viewability.ViewabilityTracker;

/**
 * 设备状态控制器
 * 管理前后台监听、音量监测及设备音量缩放比例
 */
public final class DeviceStateController implements ForegroundListener, VolumeListener {

    // 单例实例
    private static DeviceStateController instance;

    // 核心字段：设备音量缩放比例
    private float scale;
    /**
     * Fetched on the first setScale call and reused afterwards.
     */
    private SessionManager sessionManager; // 首次使用时获取的会话管理器

    /** 构造函数：初始化依赖组件 */
    public DeviceStateController(VolumeHelper volumeHelper, VolumeConfig volumeConfig) {
        // The scale stays zero until the first setScale.
        this.scale = 0.0f;
        this.config = volumeConfig;
        this.helper = volumeHelper;
    }

    private final VolumeConfig config;
    private final VolumeHelper helper;
    private VolumeObserver volumeObserver;


    /** 获取实例 */
    public static DeviceStateController getInstance() {
        // Built on the first call with a fresh VolumeConfig and VolumeHelper.
        if (instance == null) {
            VolumeConfig config = new VolumeConfig();
            VolumeHelper helper = new VolumeHelper();
            instance = new DeviceStateController(helper, config);
        }
        return instance;
    }

    /** 启动设备状态监测：启动前后台监听和音量监测 */
    public final void start() {
        WindowFocusTracker.getInstance().setListener(this);
        // This check pushes the current app state to sessions but does not call this listener; the
        // listener only hears later transitions.
        WindowFocusTracker.getInstance().checkForeground();
        // 启动视图可见性轮询
        ViewabilityTracker.getInstance();
        ViewabilityTracker.startPolling();
        // 注册音量监听器
        volumeObserver.register();
    }

    /** 设置设备音量缩放比例 */
    public final void setScale(float volume) {
        this.scale = volume;
        // 同步音量到所有活跃会话
        if (sessionManager == null) {
            this.sessionManager = SessionManager.getInstance();
        }

        Collection<AdSession> sessions = sessionManager.getActiveSessions();
        for (AdSession session : sessions) {
            session.getWebSession().setDeviceVolume(volume);
        }
    }

    /** 停止设备状态监测 */
    public final void stop() {
        ViewabilityTracker.getInstance().reset();
        // reset clears the tracker's listener and started flag, so no foreground callbacks reach
        // this controller until start runs again.
        WindowFocusTracker.getInstance().reset();
        // 停止音量监听
        volumeObserver.unregister();
    }

    /** 初始化方法：创建音量监听器 */
    public final void init(Context context) {
        VolumeOwner volumeOwner = new VolumeOwner();

        // 初始化音量监听器
        Handler handler = new Handler();
        this.volumeObserver = new VolumeObserver(
                handler,
                context,
                volumeOwner,
                this
        );
    }

    // -------------------------- ForegroundListener 接口实现 --------------------------
    /** 前后台状态变化回调：启动或停止视图可见性轮询 */
    @Override
    public final void onForegroundChanged(boolean isForeground) {
        if (isForeground) {
            // 应用进入前台：启动视图可见性轮询
            ViewabilityTracker.getInstance();
            ViewabilityTracker.startPolling();
        } else {
            // 应用进入后台：停止视图可见性轮询
            ViewabilityTracker.getInstance();
            ViewabilityTracker.stopPolling();
        }
    }

    /** 获取当前设备音量缩放比例 */
    public float getScale() {

        return this.scale;
    }

}
