/*
 * Lets one View.OnClickListener class serve several test mode controls. Each instance keeps its a
 * target and a fixed switchId, and onClick passes the clicked view to the matching static handler
 * on a.
 */
package sms.app.messages.app.message.box.message.me.listeners7;

import android.view.View;

import com.applovin.impl.mediation.debugger.ui.testmode.a;

/* Click listener that forwards to one of the test mode screen's handlers, chosen by switchId. */
public final class TestModeClickListener implements View.OnClickListener {
    public final int switchId;
    public final a target;

    public TestModeClickListener(a target, int switchId) {
        this.switchId = switchId;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.switchId;
        a target = this.target;
        // switchId 0, 1 and 2 each pick a handler, and any other value, such as 3 or -1, reaches
        // DxDJysLV5r in the default branch.
        switch (i) {
            case 0:
                a.Wja3o2vx62(target, view);
                return;
            case 1:
                a.eyd3OXAZgV(target, view);
                return;
            case 2:
                a.HISPj7KHQ7(target, view);
                return;
            default:
                a.DxDJysLV5r(target, view);
                return;
        }
    }
}
