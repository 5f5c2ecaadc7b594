/*
 * Runnable that captures a mediation adapter, a MaxAdapterResponseParameters and an Activity. On
 * run() it passes them, in constructor order, to one of five static g methods picked by the
 * constructor's selector.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.g;
import com.applovin.mediation.adapter.parameters.MaxAdapterResponseParameters;

    public final class ResponseRunnable implements Runnable {

        public final int type;

        public final g adapter;

        /**
         * Only stored and forwarded; this class never reads or changes the parameters itself.
         */
        public final MaxAdapterResponseParameters maxAdapterResponseParameters;

        public final Activity activity;

        public ResponseRunnable(g adapter, MaxAdapterResponseParameters maxAdapterResponseParameters, Activity activity, int i) {
            type = i;
            this.adapter = adapter;
            this.maxAdapterResponseParameters = maxAdapterResponseParameters;
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int i = type;
            g adapter = this.adapter;
            Activity activity = this.activity;
            MaxAdapterResponseParameters maxAdapterResponseParameters = this.maxAdapterResponseParameters;
            // Selectors 0–3 each pick their own method, and 4 and every other value run g.OooO0oO.
            // For example, a selector of 7 behaves exactly like 4.
            switch (i) {
                case 0:
                    g.OooO0oo(adapter, maxAdapterResponseParameters, activity);
                    return;
                case 1:
                    g.BsUTWEAMAI(adapter, maxAdapterResponseParameters, activity);
                    return;
                case 2:
                    g.OooO0Oo(adapter, maxAdapterResponseParameters, activity);
                    return;
                case 3:
                    g.eyd3OXAZgV(adapter, maxAdapterResponseParameters, activity);
                    return;
                default:
                    g.OooO0oO(adapter, maxAdapterResponseParameters, activity);
                    return;
            }
        }
    }
