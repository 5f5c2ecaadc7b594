/*
 * Walks the direct children of a ViewGroup and hands each one back to the ViewabilityTracker along
 * with this scanner, so the recursion keeps using the same scanner. It also describes a view by
 * its on-screen bounds. When hasWindowFocus is true, children are visited in ascending z order,
 * otherwise in child index order. Roots that are not a ViewGroup, null included, produce no calls.
 */
package sms.app.messages.app.message.box.message.me.scanner;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONObject;

import sms.app.messages.app.message.box.message.me.viewability.ViewabilityTracker;
import sms.app.messages.app.message.box.message.me.util.BoundsJson;

/**
 * 子視圖掃描器
 * 實現 ViewTreeScanner，遍歷視圖樹中的子視圖
 */
public final class ChildViewScanner implements ViewTreeScanner {

    /**
     * Reused buffer for getLocationOnScreen; each describeView copies its two values into the JSON
     * before returning.
     */
    private final int[] bounds;

    /**
     * 建構子
     */
    public ChildViewScanner() {
        this.bounds = new int[2];
    }

    /**
     * 遍歷視圖樹
     * 如果視圖是 ViewGroup，遍歷所有子視圖
     * @param root 根視圖（可能為 null）
     * @param data JSON資料
     * @param callback 掃描回調
     * @param hasWindowFocus 為 true 時子視圖按 z 順序遍歷
     * @param lowerBounds 傳遞給掃描回調的旗標
     */
    @Override
    public final void scanTree(View root, JSONObject data, ScanCallback callback, boolean hasWindowFocus, boolean lowerBounds) {
        if (!(root instanceof ViewGroup)) {
            return;
        }

        ViewGroup parent = (ViewGroup) root;

        // 遍歷所有子視圖
        if (hasWindowFocus) {
            // Sort by z-order
            HashMap<Float, ArrayList<View>> zOrderedChildren = new HashMap<>();

            // Group children by z-order
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                ArrayList<View> childrenAtZ = zOrderedChildren.get(child.getZ());

                if (childrenAtZ == null) {
                    childrenAtZ = new ArrayList<>();
                    zOrderedChildren.put(child.getZ(), childrenAtZ);
                }

                childrenAtZ.add(child);
            }

            // Sort z-order keys in ascending order
            ArrayList<Float> sortedZAxisValues = new ArrayList<>(zOrderedChildren.keySet());
            // Example: children A with z 0, B with z 2 and C with z 0 are visited A, C, B.
            Collections.sort(sortedZAxisValues);

            // Process children in z-order
            for (Float zValue : sortedZAxisValues) {
                ArrayList<View> children = zOrderedChildren.get(zValue);
                // The callback must be a ViewabilityTracker; any other ScanCallback fails the
                // cast.
                for (View child : children) {
                    ((ViewabilityTracker) callback).walkView(child, this, data, lowerBounds);
                }
            }
        } else {
            // Process children in order
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                ((ViewabilityTracker) callback).walkView(child, this, data, lowerBounds);
            }
        }
    }

    /**
     * 描述視圖的基本資訊
     * @param view 視圖
     * @return JSON物件包含視圖資訊（邊界資訊）
     */
    @Override
    public final JSONObject describeView(View view) {
        if (view == null) {
            // A null view is described as zero bounds.
            return BoundsJson.create(0, 0, 0, 0);
        } else {
            int width = view.getWidth();
            int height = view.getHeight();

            // 獲取此視圖在螢幕上的位置
            view.getLocationOnScreen(bounds);
            int locationX = bounds[0];
            int locationY = bounds[1];

            return BoundsJson.create(locationX, locationY, width, height);
        }
    }

}
