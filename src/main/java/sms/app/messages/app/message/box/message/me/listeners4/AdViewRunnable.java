/*
 * Runnable that holds one adview a instance and a selector. On run() it passes the instance to one
 * of six static methods of a, so one class can be posted for several different actions.
 */
package sms.app.messages.app.message.box.message.me.listeners4;

import com.applovin.impl.adview.a;

    public final class AdViewRunnable implements Runnable {

        public final int type;

        public final a adView;

        public AdViewRunnable(a adView, int i) {
            type = i;
            this.adView = adView;
        }

        @Override // java.lang.Runnable
        public final void run() {
            // Selectors 0–4 each map to their own method. Selector 5 and any other value, for
            // example 9 or -1, run a.DxDJysLV5r.
            switch (type) {
                case 0:
                    a.OooO00o(adView);
                    return;
                case 1:
                    a.OooO0Oo(adView);
                    return;
                case 2:
                    a.OooO0OO(adView);
                    return;
                case 3:
                    a.SJowARcXwM(adView);
                    return;
                case 4:
                    a.BsUTWEAMAI(adView);
                    return;
                default:
                    a.DxDJysLV5r(adView);
                    return;
            }
        }
    }
