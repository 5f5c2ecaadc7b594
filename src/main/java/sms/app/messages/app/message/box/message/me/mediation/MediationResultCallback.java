/*
 * fi.b callback that records the inputs of one mediation request: the service, adapter, name, a
 * long value, zj, ad format and yj.a callback. When a result arrives, it passes all of these, plus
 * the success flag, String payload and MaxError, to MediationServiceImpl.HISPj7KHQ7.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import com.applovin.impl.fi;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.g;
import com.applovin.impl.yj;
import com.applovin.impl.zj;
import com.applovin.mediation.MaxAdFormat;
import com.applovin.mediation.MaxError;

    public final class MediationResultCallback implements fi.b {

        public final long value;

        public final MediationServiceImpl service;

        public final g adapter;

        public final String name;

        public final zj extra;

        public final MaxAdFormat format;

        public final yj.a callback;

        /**
         * The long comes fourth in this constructor but second in the static call inside a(), so a
         * reordering here must keep that mapping intact.
         */
        public MediationResultCallback(MediationServiceImpl mediationServiceImpl, g adapter, String name, long value, zj extra, MaxAdFormat format, yj.a callback) {
            service = mediationServiceImpl;
            this.value = value;
            this.adapter = adapter;
            this.name = name;
            this.extra = extra;
            this.format = format;
            this.callback = callback;
        }

        @Override // com.applovin.impl.fi.b
        public final void a(boolean z, Object obj, Object error) {
            MediationServiceImpl.HISPj7KHQ7(service, value, adapter, name, extra, format, callback, z, (String) obj, (MaxError) error);
        }
    }
