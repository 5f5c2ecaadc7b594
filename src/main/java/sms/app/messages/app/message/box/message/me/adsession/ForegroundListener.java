package sms.app.messages.app.message.box.message.me.adsession;

/**
 * 应用前后台监听器接口
 * 用于通知应用前后台状态变化
 */
public interface ForegroundListener {

    /**
     * 前后台状态变化回调
     * @param isInForeground true 表示应用进入前台，false 表示进入后台
     */
    void onForegroundChanged(boolean isInForeground);

}
