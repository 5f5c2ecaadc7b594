package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.gc;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

/**
 * Runnable that forwards a captured flag, listener and ad to one of the
 * static {@code gc} notifiers, selected by kind:
 * <ul>
 *   <li>case 0: gc.OooO00o(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 1: gc.OooOOO0(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 2: gc.OooOo00(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 3: gc.OooOOo(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 4: gc.OooOoO0(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 5: gc.OooO0O0(boolean, MaxAdListener, MaxAd)</li>
 *   <li>case 6: gc.R7N8DF4OVS(boolean, MaxAdListener, MaxAd)</li>
 *   <li>any other: gc.OooOoo(boolean, MaxAdListener, MaxAd)</li>
 * </ul>
 */
public final class AdEventRunnable implements Runnable {

    /**
     * Kinds 0 to 6 pick distinct gc notifiers; any other value, including negatives, uses the
     * final one.
     */
    public final int kind;
    public final boolean flag;
    public final MaxAdListener listener;
    public final MaxAd ad;

    /**
     * Parameter order differs from field order; kind is taken last.
     */
    public AdEventRunnable(boolean flag, MaxAdListener listener, MaxAd ad, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public void run() {
        // Runs wherever the Runnable is posted; the gc call happens on that thread, not the one
        // that built this object.
        switch (kind) {
            case 0:
                gc.OooO00o(flag, listener, ad);
                break;
            case 1:
                gc.OooOOO0(flag, listener, ad);
                break;
            case 2:
                gc.OooOo00(flag, listener, ad);
                break;
            case 3:
                gc.OooOOo(flag, listener, ad);
                break;
            case 4:
                gc.OooOoO0(flag, listener, ad);
                break;
            case 5:
                gc.OooO0O0(flag, listener, ad);
                break;
            case 6:
                gc.R7N8DF4OVS(flag, listener, ad);
                break;
            default:
                gc.OooOoo(flag, listener, ad);
                break;
        }
    }
}
