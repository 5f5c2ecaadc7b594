/*
 * fi.a callback that binds a MediationServiceImpl and two untyped objects. On a(Object) it casts
 * the delivered value to String and forwards it, with the captured objects, to one of two static
 * service methods.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import com.applovin.impl.fi;
import com.applovin.impl.ge;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.g;

    public final class MediationCallback implements fi.a {

        public final int type;

        public final MediationServiceImpl service;

        /**
         * first and second are declared Object because their types depend on the selector: ge and
         * a.a_2 for 0, g and fi otherwise. A mismatched pairing only fails, with
         * ClassCastException, when a() runs.
         */
        public final Object first;

        public final Object second;

        public MediationCallback(MediationServiceImpl mediationServiceImpl, Object first, Object second, int i) {
            type = i;
            service = mediationServiceImpl;
            this.first = first;
            this.second = second;
        }

        @Override // com.applovin.impl.fi.a
        public final void a(Object obj) {
            switch (type) {
                case 0:
                    MediationServiceImpl.SJowARcXwM(service, (ge) first, (a.a_2) second, (String) obj);
                    return;
                default:
                    MediationServiceImpl.DxDJysLV5r(service, (g) first, (fi) second, (String) obj);
                    return;
            }
        }
    }
