package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

/**
 * Adapts a generic {@link hc.a} result callback to one of two {@code r0}
 * handlers taking (target, source, startTime, duration).
 */
public final class ResultDispatcher implements hc.a {

    /**
     * Any kind other than 0 takes the second handler, so an out-of-range kind is never rejected.
     */
    public final int kind;       // 0 => r0.Oooo0o0, anything else => r0.HISPj7KHQ7
    public final s0.a target;
    public final String source;
    public final long startTime;
    public final long duration;

    public ResultDispatcher(s0.a target, String source, long startTime, long duration, int kind) {
        this.kind = kind;
        this.target = target;
        this.source = source;
        this.startTime = startTime;
        this.duration = duration;
    }

    @Override
    public void a(Object result) {
        // The result is cast to s0 before the call; a result of another type throws
        // ClassCastException here rather than in the handler.
        switch (kind) {
            case 0:
                r0.Oooo0o0(target, source, startTime, duration, (s0) result);
                break;
            default:
                r0.HISPj7KHQ7(target, source, startTime, duration, (s0) result);
                break;
        }
    }
}
