package sms.app.messages.app.message.box.message.me.scroll;

import android.content.Context;
import android.graphics.PointF;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;

/**
 * Smooth scroller of a LinearLayoutManager's programmatic scroll: the target row comes to rest at
 * the top of the list. The kind is the caller's variant (the contact list's layout manager passes
 * 4, the only one there is).
 */
public final class PositionSmoothScroller extends LinearSmoothScroller {
    private final LinearLayoutManager layoutManager;

    /**
     * kind is not used.
     */
    public PositionSmoothScroller(int kind, Context context, LinearLayoutManager layoutManager) {
        super(context);
        this.layoutManager = layoutManager;
    }

    @Override
    public PointF computeScrollVectorForPosition(int targetPosition) {
        // The direction comes from the layout manager, so it follows that manager's orientation
        // and reverse layout.
        return this.layoutManager.computeScrollVectorForPosition(targetPosition);
    }

    @Override
    protected int getVerticalSnapPreference() {
        // The scroll ends with the target's top edge at the list's top, whether the row came from
        // above or below.
        return SNAP_TO_START;
    }
}
