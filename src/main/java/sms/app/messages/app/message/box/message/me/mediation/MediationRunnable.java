/*
 * Runnable that defers one of three MediationServiceImpl static calls. Each call takes the
 * service, an adapter g, an Activity and four loosely typed slots: first, second, third and
 * listener. The general constructor takes an explicit selector. The second constructor fixes
 * selector 1 and takes typed arguments, so its slots match the casts case 1 performs.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.fi;
import com.applovin.impl.ge;
import com.applovin.impl.ie;
import com.applovin.impl.mediation.MaxAdapterParametersImpl;
import com.applovin.impl.mediation.MediationServiceImpl;
import com.applovin.impl.mediation.ads.a;
import com.applovin.impl.mediation.g;
import com.applovin.impl.zj;

    public final class MediationRunnable implements Runnable {

        public final int type;

        /**
         * Holds an ie for selector 0, the String name for 1, and an fi for any other value.
         */
        public final Object first;

        public final MediationServiceImpl service;

        public final g adapter;

        /**
         * Holds a ViewGroup for selector 0 and a MaxAdapterParametersImpl otherwise.
         */
        public final Object second;

        /**
         * Holds a Lifecycle for selector 0, a ge for 1, and a zj otherwise.
         */
        public final Object third;

        public final Activity activity;

        /**
         * Holds an a.a_2 for selectors 0 and 1, and a g.b otherwise.
         */
        public final Object listener;

        public MediationRunnable(MediationServiceImpl mediationServiceImpl, Object first, g adapter, Object second, Object third, Activity activity, Object listener, int i) {
            type = i;
            service = mediationServiceImpl;
            this.first = first;
            this.adapter = adapter;
            this.second = second;
            this.third = third;
            this.activity = activity;
            this.listener = listener;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int i = type;
            Object listener = this.listener;
            Object third = this.third;
            Object second = this.second;
            Object first = this.first;
            // The adapter's position differs per call: it comes after first in case 0 and the
            // default, but before it in case 1. The casts happen only here, so a wrongly typed
            // slot throws ClassCastException when the runnable runs, not when it is built.
            switch (i) {
                case 0:
                    MediationServiceImpl.eyd3OXAZgV(service, (ie) first, adapter, (ViewGroup) second, (Lifecycle) third, activity, (a.a_2) listener);
                    return;
                case 1:
                    MediationServiceImpl.R7N8DF4OVS(service, adapter, (String) first, (MaxAdapterParametersImpl) second, (ge) third, activity, (a.a_2) listener);
                    return;
                default:
                    MediationServiceImpl.cWbN6pumKk(service, (fi) first, adapter, (MaxAdapterParametersImpl) second, (zj) third, activity, (g.b) listener);
                    return;
            }
        }

        /**
         * Typed shortcut for selector 1: name goes to first, parameters to second and geArg to
         * third, in the slots case 1 reads. Every final field is still assigned, as Java requires.
         */
        public MediationRunnable(MediationServiceImpl mediationServiceImpl, g adapter, String name, MaxAdapterParametersImpl parameters, ge geArg, Activity activity, a.a_2 listener) {
            this.type = 1;
            this.service = mediationServiceImpl;
            this.adapter = adapter;
            this.first = name;
            this.second = parameters;
            this.third = geArg;
            this.activity = activity;
            this.listener = listener;
        }
    }
