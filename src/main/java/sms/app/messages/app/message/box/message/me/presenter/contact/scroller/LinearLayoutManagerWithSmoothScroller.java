/*
 * Lays out RecyclerView items in a line and replaces LinearLayoutManager's smooth scrolling with a
 * PositionSmoothScroller built on the view's context.
 */
package sms.app.messages.app.message.box.message.me.presenter.contact.scroller;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import sms.app.messages.app.message.box.message.me.scroll.PositionSmoothScroller;

public class LinearLayoutManagerWithSmoothScroller extends LinearLayoutManager {

    public LinearLayoutManagerWithSmoothScroller(Context context, int orientationIn) {
        // Passing false for reverseLayout keeps items in normal order, not reversed.
        super(context, orientationIn, false);
    }

    // Scrolls smoothly to the given adapter position.
    @Override
    public final void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        PositionSmoothScroller positionSmoothScroller = new PositionSmoothScroller(4, recyclerView.getContext(), this);
        // The target is set before starting, because the scroller moves toward it as soon as it
        // starts.
        positionSmoothScroller.setTargetPosition(position);
        startSmoothScroll(positionSmoothScroller);
    }
}
