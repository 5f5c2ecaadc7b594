/*
 * Listens for children being added to or removed from a CoordinatorLayout and passes each event on
 * to that layout's mOnHierarchyChangeListener when one is set. On removal it first calls
 * onChildViewsChanged(2) on the layout, so the layout reacts before the forwarded listener runs;
 * additions are only forwarded.
 */
package sms.app.messages.app.message.box.message.behavior;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class HierarchyChangeForwarder implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout coordinatorLayout;

    public HierarchyChangeForwarder(final CoordinatorLayout c) {
        super();
        coordinatorLayout = c;
    }

    @Override
    public void onChildViewAdded(final View parent, final View child) {
        // The null check lets this forwarder be installed before any listener is assigned; with
        // none set, additions are silently dropped.
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            coordinatorLayout.mOnHierarchyChangeListener.onChildViewAdded(parent, child);
        }
    }

    @Override
    public void onChildViewRemoved(final View parent, final View child) {
        coordinatorLayout.onChildViewsChanged(2);
        if (coordinatorLayout.mOnHierarchyChangeListener != null) {
            coordinatorLayout.mOnHierarchyChangeListener.onChildViewRemoved(parent, child);
        }
    }
}
