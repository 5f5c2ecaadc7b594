/*
 * Before each draw pass, calls onChildViewsChanged(0) on the held CoordinatorLayout, then lets
 * drawing continue.
 */
package sms.app.messages.app.message.box.message.behavior;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class PreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final CoordinatorLayout coordinatorLayout;

    public PreDrawListener(final CoordinatorLayout c) {
        super();
        coordinatorLayout = c;
    }

    @Override
    public boolean onPreDraw() {
        coordinatorLayout.onChildViewsChanged(0);
        // Returning false would cancel the current draw pass, so true is always returned.
        return true;
    }
}
