/*
 * Immutable record that pairs a view, wrapped in an ObstructionView, with the view's canonical
 * class name and a ViewContext; tag is always null.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.view.View;

import sms.app.messages.app.message.box.message.me.session.ViewContext;
import sms.app.messages.app.message.box.message.me.obstruction.ObstructionView;

/**
 * @brief 视图信息类：包装视图，并记录其类名和上下文
 */
public final class ViewInfo {

    // 1. 核心属性
    private final ObstructionView viewWrapper;
    private final String className;
    private final String tag;
    private final ViewContext contextHolder;

    // 2. 构造函数
    public ViewInfo(View view, ViewContext context) {
        this.viewWrapper = new ObstructionView(view);
        // getCanonicalName returns null for anonymous and local classes, so className can be null.
        this.className = view.getClass().getCanonicalName();
        this.contextHolder = context;
        // 初始化 tag 为 null
        this.tag = null;
    }

    // 3. Getter 方法
    public final String getClassName() {
        return this.className;
    }

    public final String getTag() {
        return this.tag;
    }

    public final ViewContext getContextHolder() {
        return this.contextHolder;
    }

    public final ObstructionView getViewWrapper() {
        return this.viewWrapper;
    }
}
