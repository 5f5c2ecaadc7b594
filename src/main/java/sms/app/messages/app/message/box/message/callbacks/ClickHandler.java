/*
 * Click listener that routes each click, with its view, to one of two static d0 handlers for the
 * stored owner.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.view.View;

import com.applovin.impl.d0;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final d0 owner;

    public ClickHandler(d0 owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        d0 owner = this.owner;
        // Mode 0 takes the first handler and all other modes share the second.
        switch (i) {
            case 0:
                d0.Wja3o2vx62(owner, view);
                return;
            default:
                d0.HISPj7KHQ7(owner, view);
                return;
        }
    }
}
