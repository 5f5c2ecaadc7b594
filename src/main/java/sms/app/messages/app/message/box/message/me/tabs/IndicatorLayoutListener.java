/*
 * Reports layout changes to an indicator host, passing the anchor view rather than the view that
 * changed, but only while that anchor is visible.
 */
package sms.app.messages.app.message.box.message.me.tabs;

import android.view.View;

public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {
    public final IndicatorHost host;
    public final View anchor;

    public IndicatorLayoutListener(IndicatorHost host, View anchor) {
        this.host = host;
        this.anchor = anchor;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // An invisible or gone anchor is skipped, so the host is never told to lay out around a
        // view that is not shown.
        if (this.anchor.getVisibility() == View.VISIBLE) {
            this.host.onAnchorLayoutChanged(this.anchor);
        }
    }
}
