/*
 * Defers delivery of a bid token string to a collection listener through one of two gc methods.
 * Selector 0 uses OooOO0o and any other value uses OooOo0. Both methods receive the listener first
 * and the token second, and the token is passed exactly as stored, null included.
 */
package sms.app.messages.app.message.box.message.callbacks;

import com.applovin.impl.gc;
import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {
    public final AppLovinBidTokenCollectionListener listener;
    public final String token;
    public final int kind;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener, String str, int i) {
        this.kind = i;
        this.listener = appLovinBidTokenCollectionListener;
        this.token = str;
    }

    @Override
    public final void run() {
        int i = this.kind;
        String str = this.token;
        AppLovinBidTokenCollectionListener appLovinBidTokenCollectionListener = this.listener;
        switch (i) {
            case 0:
                gc.OooOO0o(appLovinBidTokenCollectionListener, str);
                return;
            default:
                gc.OooOo0(appLovinBidTokenCollectionListener, str);
                return;
        }
    }
}
