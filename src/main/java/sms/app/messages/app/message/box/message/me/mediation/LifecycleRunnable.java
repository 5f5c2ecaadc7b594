/*
 * Runnable that captures a mediation adapter with a ViewGroup, a Lifecycle and an Activity. On
 * run() it forwards all four, in constructor order, to one of two static g methods chosen by the
 * selector.
 */
package sms.app.messages.app.message.box.message.me.mediation;

import android.app.Activity;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;

import com.applovin.impl.mediation.g;

    public final class LifecycleRunnable implements Runnable {

        public final int type;

        public final g adapter;

        public final ViewGroup viewGroup;

        /**
         * Only stored and passed through to g; nothing in this class observes or registers with
         * the lifecycle.
         */
        public final Lifecycle lifecycle;

        public final Activity activity;

        public LifecycleRunnable(g adapter, ViewGroup viewGroup, Lifecycle lifecycle, Activity activity, int i) {
            type = i;
            this.adapter = adapter;
            this.viewGroup = viewGroup;
            this.lifecycle = lifecycle;
            this.activity = activity;
        }

        @Override // java.lang.Runnable
        public final void run() {
            int i = type;
            ViewGroup viewGroup = this.viewGroup;
            g adapter = this.adapter;
            Activity activity = this.activity;
            Lifecycle lifecycle = this.lifecycle;
            // Only selector 0 reaches g.OooO00o. Every other value, not just 1, reaches g.OooO0o0.
            switch (i) {
                case 0:
                    g.OooO00o(adapter, viewGroup, lifecycle, activity);
                    return;
                default:
                    g.OooO0o0(adapter, viewGroup, lifecycle, activity);
                    return;
            }
        }
    }
