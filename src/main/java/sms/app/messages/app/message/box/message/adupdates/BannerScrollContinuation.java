/*
 * Holds the state of a suspended UiHelper.scrollToPositionWithOffset call, keeping the layout
 * manager, the BannerSmoothScroller and the last result between suspension and resume.
 */
package sms.app.messages.app.message.box.message.adupdates;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class BannerScrollContinuation extends ContinuationImpl {
    public LinearLayoutManager layoutManager;
    public Object result;
    public BannerSmoothScroller scroller;
    public int state;

    public BannerScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this frame as resuming, so scrollToPositionWithOffset
        // continues from the saved state instead of starting again.
        this.state |= Integer.MIN_VALUE;
        return UiHelper.scrollToPositionWithOffset(null, 0, 0.0f, this);
    }
}
