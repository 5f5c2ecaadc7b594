/*
 * Declares the hooks a child of a CoordinatorLayout can override for dependencies, touch,
 * measuring and layout, nested scrolling, visibility checks and saved state. Subclasses override
 * only the hooks they need. Each boolean hook here returns false, and each void hook has an empty
 * body.
 */
package sms.app.messages.app.message.box.message.behavior;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

/**
 * Base class for the interaction hooks of a child view in a {@link CoordinatorLayout}.
 * Every hook does nothing by default.
 */
abstract public class LayoutBehavior
{
    /**
     * Returns false for every pair, so the base class ties no view to another.
     */
    public boolean dependsOn(@NonNull View child, @NonNull View dependency) {
        return false;
    }

    @NonNull
    public Parcelable onSaveInstanceState(@NonNull View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    /**
     * The base keeps no reference to params, so onDetachedFromLayoutParams has nothing to release.
     */
    public void onAttachedToLayoutParams(@NonNull BehaviorLayoutParams params){
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onInterceptTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull MotionEvent ev) {
        return false;
    }

    public void onViewRemovedFromLayout(@NonNull CoordinatorLayout parent, @NonNull View view) {
    }

    /**
     * Only widthUsed is passed, with no height counterpart; the base returns false without
     * measuring anything.
     */
    public boolean onMeasureChild(@NonNull CoordinatorLayout parent, @NonNull View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull View child, int layoutDirection) {
        return false;
    }

    public boolean onStartNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int axes, int type) {
        return false;
    }

    public void onNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int dxConsumed, int dyConsumed, int[] consumed, int type) {
    }

    // By default nothing is consumed.
    public void onNestedPreScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, int type, int dx, int dy, @NonNull int[] consumed) {
    }

    /**
     * The immediate flag is ignored and false is returned for any rectangle.
     */
    public boolean onRequestRectangleOnScreen(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull Rect rectangle, boolean
            immediate){
        return false;
    }

    public void onStopNestedScroll(@NonNull CoordinatorLayout coordinatorLayout, @NonNull View child, @NonNull View target, int type){
    }

    public boolean onDependentViewChanged(@NonNull CoordinatorLayout parent, @NonNull View child, @NonNull View dependency) {
        return false;
    }

    public boolean isDirty(@NonNull View child) {
        return false;
    }

    /**
     * Accepts any Parcelable, including the EMPTY_STATE from onSaveInstanceState, and ignores it.
     */
    public void restoreInstanceState(@NonNull View child, @NonNull Parcelable state) {
    }

    /**
     * Returns false for any rectangle, whatever its size or position.
     */
    public boolean isRectVisible(@NonNull View child, @NonNull Rect rect) {
        return false;
    }
}
