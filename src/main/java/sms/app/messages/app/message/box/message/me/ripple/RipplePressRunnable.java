/*
 * Applies a delayed press to a MaterialRippleLayout. It calls eyd3OXAZgV, then on the view from
 * HISPj7KHQ7 disables long clicks, replays the saved touch event and marks it pressed, and finally
 * calls DxDJysLV5r when cWbN6pumKk is true.
 */
package sms.app.messages.app.message.box.message.me.ripple;

import android.view.MotionEvent;

import com.balysv.materialripple.MaterialRippleLayout;

public final class RipplePressRunnable implements Runnable
{
    public final MaterialRippleLayout layout;
    /**
     * Touch event captured when the runnable was created and replayed in run.
     */
    private final MotionEvent event;

    public RipplePressRunnable(final MaterialRippleLayout layout, final MotionEvent event) {
        this.layout = layout;
        this.event = event;
    }

    @Override
    public final void run() {
        final MaterialRippleLayout layout = this.layout;
        MaterialRippleLayout.eyd3OXAZgV(layout);
        // Long clicks are turned off before the event is replayed, so the replayed touch cannot
        // start the view's own long-press handling.
        MaterialRippleLayout.HISPj7KHQ7(layout).setLongClickable(false);
        MaterialRippleLayout.HISPj7KHQ7(layout).onTouchEvent(this.event);
        MaterialRippleLayout.HISPj7KHQ7(layout).setPressed(true);
        if (MaterialRippleLayout.cWbN6pumKk(layout)) {
            MaterialRippleLayout.DxDJysLV5r(layout);
        }
    }
}
