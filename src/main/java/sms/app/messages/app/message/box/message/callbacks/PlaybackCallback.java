/*
 * An hc.a callback that, on each call, passes a stored s0.a source, an index and two longs, plus
 * the received object cast to s0, to one of two r0 methods.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

public final class PlaybackCallback implements hc.a {

    /**
     * 0 selects r0.OooOOoo, and any other value selects r0.OooOOo0.
     */
    public final int type;

    public final s0.a source;

    public final int index;

    public final long first;

    public final long second;

    public PlaybackCallback(s0.a source, int i, long j, long j2, int i2) {
        this.type = i2;
        this.source = source;
        this.index = i;
        this.first = j;
        this.second = j2;
    }

    @Override // com.applovin.impl.hc.a
    public final void a(Object obj) {
        int i = this.type;
        s0.a aVar = this.source;
        switch (i) {
            case 0:
                r0.OooOOoo(aVar, this.index, this.first, this.second, (s0) obj);
                return;
            default:
                r0.OooOOo0(aVar, this.index, this.first, this.second, (s0) obj);
                return;
        }
    }
}
