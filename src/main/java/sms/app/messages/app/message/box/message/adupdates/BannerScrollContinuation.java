package sms.app.messages.app.message.box.message.adupdates;

import androidx.recyclerview.widget.LinearLayoutManager;

import sms.app.messages.app.message.box.message.me.o0OoOOo.p0;
import sms.app.messages.app.message.box.message.me.o0OoOo0O.o0oOOo;

/**
 * Continuation state for the suspending scrollToPositionWithOffset; fields keep locals across
 * suspension.
 */
public final class BannerScrollContinuation extends o0oOOo {
    public LinearLayoutManager layoutManager;
    public Object result;
    public BannerSmoothScroller scroller;
    public int state;

    public BannerScrollContinuation(p0 continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of state, marking a resumed call so the helper does not restart from
        // the beginning.
        this.state |= Integer.MIN_VALUE;
        return UiHelper.scrollToPositionWithOffset(null, 0, 0.0f, this);
    }
}
