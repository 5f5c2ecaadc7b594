/*
 * A click listener that forwards the clicked View and a stored target to one of three static
 * methods, chosen by type.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.view.View;

import com.applovin.impl.p9;
import com.applovin.impl.u6;
import com.applovin.impl.y4;

public final class ViewClickListener implements View.OnClickListener {

    /**
     * 0 routes to p9, 1 to u6, and any other value to y4.
     */
    public final int type;

    /**
     * Its runtime class must match the branch chosen by type, or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public ViewClickListener(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                p9.Wja3o2vx62((p9) this.target, view);
                return;
            case 1:
                u6.HISPj7KHQ7((u6) this.target, view);
                return;
            default:
                y4.Wja3o2vx62((y4) this.target, view);
                return;
        }
    }
}
