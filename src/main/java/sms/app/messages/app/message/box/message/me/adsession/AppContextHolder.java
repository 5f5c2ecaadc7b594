/*
 * Holds one process-wide application Context behind an eagerly created singleton; getContext
 * returns null until setContext has stored a non-null Context.
 */
package sms.app.messages.app.message.box.message.me.adsession;

import android.content.Context;

/**
 * @brief 應用上下文持有者，保存應用的 Context
 */
public final class AppContextHolder {

    private static AppContextHolder instance = new AppContextHolder();
    private Context context;

    public static AppContextHolder getInstance() {
        return instance;
    }

    // Getter：獲取應用上下文
    public final Context getContext() {
        return this.context;
    }

    // Setter：注入應用上下文
    public final void setContext(Context context) {
        // 保存 applicationContext，傳入 null 時清空
        this.context = context != null ? context.getApplicationContext() : null;
    }
}
