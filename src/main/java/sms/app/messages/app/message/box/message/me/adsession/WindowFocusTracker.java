/*
 * Singleton ForegroundTracker that ties foreground detection to ad sessions: each notification
 * sets the app state on every session's web session, and a focused window in any active session's
 * view counts as foreground.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.view.View;

import java.util.Collection;

import sms.app.messages.app.message.box.message.me.session.AdSession;

public final class WindowFocusTracker extends ForegroundTracker {

    // 单例实例
    private static WindowFocusTracker instance = new WindowFocusTracker();

    // 单例获取方法
    public static WindowFocusTracker getInstance() {
        return instance;
    }

    // 通知前景/后台状态变化：更新所有会话的应用状态
    @Override
    public final void notifyForegroundChanged(boolean isForeground) {
        SessionManager sessionManager = SessionManager.getInstance();
        // getSessions covers all sessions, not only the active ones used by hasFocusedWindow.
        Collection<AdSession> sessions = sessionManager.getSessions();
        for (AdSession session : sessions) {
            session.getWebSession().setAppState(isForeground);
        }
    }

    @Override
    public final boolean hasFocusedWindow() {
        SessionManager sessionManager = SessionManager.getInstance();
        Collection<AdSession> activeSessions = sessionManager.getActiveSessions();
        for (AdSession session : activeSessions) {
            View view = session.getView();
            if (view != null) {
                // 窗口焦点状态
                boolean hasFocus = view.hasWindowFocus();
                if (hasFocus) {
                    // Returns on the first focused view; sessions with a null view are skipped.
                    return true; // 只要找到一个有焦点的视图，即判定应用有焦点
                }
            }
        }
        return false; // 无有焦点视图
    }

}
