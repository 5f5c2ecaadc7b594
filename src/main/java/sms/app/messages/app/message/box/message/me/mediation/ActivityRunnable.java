/*
 * Runnable that captures a mediation adapter g and an Activity, so the call can be deferred as a
 * plain Runnable. On run() it passes both to one of four static g methods chosen by the selector.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import android.app.Activity;

import com.applovin.impl.mediation.g;

    public final class ActivityRunnable implements Runnable {

        public final int type;

        public final g adapter;

        public final Activity activity;

        public ActivityRunnable(g adapter, Activity activity, int i) {
            type = i;
            this.adapter = adapter;
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Fields are copied into locals before the switch. Selectors 0–2 each pick a method,
            // and every other value runs g.OooO.
            int i = type;
            Activity activity = this.activity;
            g adapter = this.adapter;
            switch (i) {
                case 0:
                    g.OooO0OO(adapter, activity);
                    return;
                case 1:
                    g.OooOO0(adapter, activity);
                    return;
                case 2:
                    g.HISPj7KHQ7(adapter, activity);
                    return;
                default:
                    g.OooO(adapter, activity);
                    return;
            }
        }
    }
