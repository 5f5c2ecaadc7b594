/*
 * Holds the state of a suspended UiHelper.scrollToPositionSmooth call, keeping the layout manager,
 * the BannerStartSmoothScroller and the last result between suspension and resume.
 */
package sms.app.messages.app.message.box.message.adupdates;

import androidx.recyclerview.widget.LinearLayoutManager;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ConversationScrollContinuation extends ContinuationImpl {
    public LinearLayoutManager layoutManager;
    public Object result;
    public BannerStartSmoothScroller scroller;
    public int state;

    public ConversationScrollContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resume, so scrollToPositionSmooth picks up its saved state instead
        // of beginning a new call.
        this.state |= Integer.MIN_VALUE;
        return UiHelper.scrollToPositionSmooth(null, 0, 0.0f, this);
    }
}
