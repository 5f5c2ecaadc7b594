/*
 * Starting point of a viewability scan. It ignores the given root and hasWindowFocus, gathers the
 * root views of active ad sessions, and passes each one to the ViewabilityTracker with the child
 * scanner as delegate. An ad view contributes its root only if it is attached, shown, and has no
 * zero-alpha view on its parent chain. Roots are deduplicated by identity and ordered by ascending
 * z. describeView returns zero bounds plus whether the output device detector reports none.
 */
package sms.app.messages.app.message.box.message.me.scanner;

import android.view.View;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.Collection;
import java.util.IdentityHashMap;

import org.json.JSONException;
import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.session.AdSession;
import sms.app.messages.app.message.box.message.me.session.OutputState;
import sms.app.messages.app.message.box.message.me.viewability.ViewabilityTracker;
import sms.app.messages.app.message.box.message.me.adsession.SessionManager;
import sms.app.messages.app.message.box.message.me.util.BoundsJson;
import sms.app.messages.app.message.box.message.me.util.OutputDeviceDetector;
import sms.app.messages.app.message.box.message.me.common.CursorUtil;

/**
 * 視窗視圖掃描器
 * 實現 ViewTreeScanner，掃描活動會話視圖所在的根視圖
 * 構造函數接受 ChildViewScanner 作為委派
 */
public final class WindowViewScanner implements ViewTreeScanner {

    private final ViewTreeScanner delegate;

    /**
     * 建構子
     * @param delegate 委派的子視圖掃描器
     */
    public WindowViewScanner(ChildViewScanner delegate) {
        this.delegate = delegate;
    }

    /**
     * 遍歷視圖樹
     * 從 SessionManager 獲取活動會話的頂級視圖，並按 z 順序排列
     * @param root 根視圖（此處未使用）
     * @param data JSON資料
     * @param callback 掃描回調
     * @param hasWindowFocus 為 true 時子視圖按 z 順序遍歷
     * @param lowerBounds 傳遞給掃描回調的旗標
     */
    @Override
    public final void scanTree(View root, JSONObject data, ScanCallback callback,
                        boolean hasWindowFocus, boolean lowerBounds) {
        // 收集所有需要遍歷的頂級視圖（已按 z-order 排序）
        ArrayList<View> topLevelViews = new ArrayList<View>();

        // 從 SessionManager 獲取活動會話
        SessionManager sessionManager = SessionManager.getInstance();
        if (sessionManager != null) {
            Collection<AdSession> adSessions = sessionManager.getActiveSessions();
            // IdentityHashMap 的初始容量
            int capacity = adSessions.size() * 2 + 3;
            // Identity keys make a root shared by several ad views get walked once, whatever its
            // equals does.
            IdentityHashMap<View, View> rootViewsCache = new IdentityHashMap<View, View>(capacity);

            for (AdSession session : adSessions) {
                View adView = session.getView();

                // 檢查是否應該處理此廣告視圖
                if (!isAdViewApplicable(adView)) {
                    continue;
                }

                // 檢查透明度
                if (hasZeroAlphaInHierarchy(adView)) {
                    continue;
                }

                // 獲取根視圖
                View rootView = adView.getRootView();

                // 檢查根視圖是否已存在
                if (rootView != null && !rootViewsCache.containsKey(rootView)) {
                    rootViewsCache.put(rootView, rootView);
                    // Each insertion keeps the list sorted as it grows.
                    insertByZ(topLevelViews, rootView);
                }
            }
        }

        // 遍歷所有頂級視圖
        ViewTreeScanner scanner = delegate;
        // With no SessionManager or no eligible session the list is empty and the callback is
        // never called; otherwise the callback must be a ViewabilityTracker for the cast to
        // succeed.
        for (View topLevelView : topLevelViews) {
            ((ViewabilityTracker) callback).walkView(topLevelView, scanner, data, lowerBounds);
        }
    }

    // 視圖存在、已附加到視窗且可見時才處理
    private static boolean isAdViewApplicable(View adView) {
        return adView != null && adView.isAttachedToWindow() && adView.isShown();
    }

    // 視圖本身或任一父視圖的透明度為 0 時返回 true
    private static boolean hasZeroAlphaInHierarchy(View view) {
        View current = view;
        // Climbs the ViewParent links until a parent is not a View, such as the view root.
        while (current != null) {
            if (current.getAlpha() == 0.0F) {
                return true;
            }
            ViewParent parent = current.getParent();
            current = parent instanceof View ? (View) parent : null;
        }
        return false;
    }

    // 按 z 值升序插入，z 相同時保持加入順序
    private static void insertByZ(ArrayList<View> views, View view) {
        float z = view.getZ();
        int index = views.size();
        // Steps left past every view with a strictly greater z, so equal z values keep insertion
        // order. Example: with z values 0, 1, 1, a new view of z 0.5 lands at index 1 and one of z
        // 1 goes at the end.
        while (index > 0 && views.get(index - 1).getZ() > z) {
            index--;
        }
        views.add(index, view);
    }

    /**
     * 描述視圖的基本資訊
     * @param view 視圖
     * @return JSON物件包含零邊界及輸出設備狀態
     */
    @Override
    public final JSONObject describeView(View view) {
        // 返回零邊界 (0, 0, 0, 0)
        JSONObject viewBoundaryJson = BoundsJson.create(0, 0, 0, 0);

        // 添加輸出設備狀態
        boolean noOutputDevice = false;
        OutputState outputState = OutputDeviceDetector.detect();
        switch (outputState) {
            case NONE:
                // Only the NONE state sets the flag; every other output state leaves it false.
                noOutputDevice = true;
                break;
            default:
                break;
        }
        try {
            viewBoundaryJson.put("noOutputDevice", noOutputDevice);
        } catch (JSONException e) {
            // On failure the zero-bounds object is returned without the flag.
            CursorUtil.logError("Error with setting output device status", e);
        }

        return viewBoundaryJson;
    }

}
