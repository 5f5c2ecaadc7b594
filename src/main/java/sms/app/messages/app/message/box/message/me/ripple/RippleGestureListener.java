/*
 * Gesture callbacks for a ripple layout, keyed by an integer kind. Kind 0 drives the
 * MaterialRippleLayout passed as group, and every other kind keeps the default
 * SimpleOnGestureListener behaviour. Under kind 0, a down event calls R7N8DF4OVS with false. A
 * long press passes the result of performLongClick through the same call and may then run
 * follow-up steps on the layout.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RippleGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final int type;
    /**
     * Cast to MaterialRippleLayout only under kind 0, so other kinds can pass any ViewGroup
     * without a cast failure.
     */
    public final ViewGroup group;

    public RippleGestureListener(ViewGroup group, int type) {
        this.type = type;
        this.group = group;
    }

    @Override
    public final boolean onDown(MotionEvent event)
    {
        switch (this.type) {
            default:
                return super.onDown(event);
            case 0:
                MaterialRippleLayout.R7N8DF4OVS((MaterialRippleLayout) group, false);
                // Both branches return the superclass result, which for SimpleOnGestureListener is
                // false; kind 0 only adds the call above.
                return super.onDown(event);
        }
    }

    @Override
    public final boolean onFling(final MotionEvent motionEvent, final MotionEvent motionEvent2, final float n, final float n2) {
        switch (this.type) {
            default:
                return super.onFling(motionEvent, motionEvent2, n, n2);
            case 1:
                // Kind 1 and every other kind behave alike here, so no kind changes fling
                // handling.
                return super.onFling(motionEvent, motionEvent2, n, n2);
        }
    }

    @Override
    public final void onLongPress(MotionEvent motionEvent) {
        switch (this.type) {
            default:
                super.onLongPress(motionEvent);
                break;
            case 0:
                final MaterialRippleLayout layout = (MaterialRippleLayout) this.group;
                // performLongClick returns true only when a long-click handler consumed the press,
                // and that boolean replaces the false set in onDown.
                MaterialRippleLayout.R7N8DF4OVS(layout, MaterialRippleLayout.HISPj7KHQ7(layout).performLongClick());
                if (MaterialRippleLayout.BsUTWEAMAI(layout)) {
                    if (MaterialRippleLayout.cWbN6pumKk(layout)) {
                        // OooO0o is called with null only when both BsUTWEAMAI and cWbN6pumKk
                        // hold, and it always runs before OooO0OO.
                        layout.OooO0o(null);
                    }
                    layout.OooO0OO();
                    break;
                }
                break;
        }
    }
}
