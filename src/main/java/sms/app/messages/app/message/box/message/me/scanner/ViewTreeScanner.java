package sms.app.messages.app.message.box.message.me.scanner;

import android.view.View;

import org.json.JSONObject;

/**
 * 視圖樹掃描器介面
 * 用於遍歷視圖樹並處理每個視圖
 */
public interface ViewTreeScanner {

    /**
     * 遍歷視圖樹
     * @param root 根視圖
     * @param data JSON資料（用於儲存視圖資訊）
     * @param callback 掃描回調（用於處理每個視圖）
     * @param hasWindowFocus 為 true 時子視圖按 z 順序遍歷
     * @param lowerBounds 傳遞給掃描回調的旗標
     */
    void scanTree(View root, JSONObject data, ScanCallback callback, boolean hasWindowFocus, boolean lowerBounds);

    /**
     * 描述視圖的基本資訊
     * @param view 視圖
     * @return JSON物件包含視圖資訊
     */
    JSONObject describeView(View view);
}
