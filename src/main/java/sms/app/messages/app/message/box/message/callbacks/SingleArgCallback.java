/*
 * Binds an s0.a to an hc.a callback. When a(Object) fires, it casts the argument to s0 and
 * forwards both values to one of seven static r0 methods, chosen by the integer given at
 * construction.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.hc;
import com.applovin.impl.r0;
import com.applovin.impl.s0;

    public final class SingleArgCallback implements hc.a {

        public final int type;

        public final s0.a arg;

        public SingleArgCallback(s0.a arg, int i) {
            type = i;
            this.arg = arg;
        }

        @Override // com.applovin.impl.hc.a
        public final void a(Object obj) {
            // Selectors 0 through 5 each pick their own method. Selector 6 and any value outside
            // 0–5 reach r0.Oooo, so an unexpected selector runs that last method instead of
            // failing.
            switch (type) {
                case 0:
                    r0.OooOo0O(arg, (s0) obj);
                    return;
                case 1:
                    r0.OooOo(arg, (s0) obj);
                    return;
                case 2:
                    r0.cWbN6pumKk(arg, (s0) obj);
                    return;
                case 3:
                    r0.OoooO0O(arg, (s0) obj);
                    return;
                case 4:
                    r0.OoooO(arg, (s0) obj);
                    return;
                case 5:
                    r0.Oooo0o(arg, (s0) obj);
                    return;
                default:
                    r0.Oooo(arg, (s0) obj);
                    return;
            }
        }
    }
