/*
 * Carries a selector and three untyped objects so that one instance can serve either of two
 * callback interfaces. Through a, the holder and the two extra objects are cast and forwarded,
 * with the selector and the incoming s0, to r0.Wja3o2vx62. Through invoke, only the selector is
 * used, as the event code passed to an AdTrackable's onEvent.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.qh;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

import sms.app.messages.app.message.box.message.me.listeners.ListenerEvent;
import sms.app.messages.app.message.box.message.me.tracking.AdTarget;
import sms.app.messages.app.message.box.message.me.tracking.AdTrackable;

public final class QualifiedResultAdapter implements hc.a, ListenerEvent {
    public final Object first;
    public final Object second;
    public final int kind;
    public final Object holder;

    public QualifiedResultAdapter(Object holder, int i, Object first, Object second) {
        this.holder = holder;
        this.kind = i;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void a(Object obj) {
        s0.a eventHolder = (s0.a) holder;
        qh.f firstInfo = (qh.f) first;
        qh.f secondInfo = (qh.f) second;
        r0.Wja3o2vx62(eventHolder, kind, firstInfo, secondInfo, (s0) obj);
    }

    @Override
    public final void invoke(Object obj) {
        AdTarget adTarget = (AdTarget) obj;
        // A null argument throws NullPointerException here, before the cast below. The argument
        // must also implement AdTrackable, or that cast throws ClassCastException.
        adTarget.getClass();
        ((AdTrackable) adTarget).onEvent(kind);
    }
}
