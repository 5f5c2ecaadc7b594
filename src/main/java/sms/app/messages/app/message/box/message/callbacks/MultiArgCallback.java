/*
 * Adapts a three-value call to the single-argument hc.a callback. The constructor captures an
 * s0.a, an f9, a q5 and a selector. When a(Object) fires, it casts the delivered object to s0 and
 * forwards all four values to one of two static r0 methods.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.f9;
import com.applovin.impl.hc;
import com.applovin.impl.q5;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

    public final class MultiArgCallback implements hc.a {

        public final int type;

        public final s0.a arg;

        public final f9 secondArg;

        public final q5 thirdArg;

        public MultiArgCallback(s0.a arg, f9 secondArg, q5 thirdArg, int i) {
            type = i;
            this.arg = arg;
            this.secondArg = secondArg;
            this.thirdArg = thirdArg;
        }

        @Override // com.applovin.impl.hc.a
        public final void a(Object obj) {
            // Selector 0 calls r0.OooO0OO, and every other value, including negatives, calls
            // r0.OooOO0O. A delivered object that is not an s0 throws ClassCastException at the
            // cast.
            switch (type) {
                case 0:
                    r0.OooO0OO(arg, secondArg, thirdArg, (s0) obj);
                    return;
                default:
                    r0.OooOO0O(arg, secondArg, thirdArg, (s0) obj);
                    return;
            }
        }
    }
