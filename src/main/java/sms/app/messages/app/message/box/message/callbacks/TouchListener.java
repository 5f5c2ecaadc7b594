/*
 * Routes each touch event on a view to w9.HISPj7KHQ7, whose boolean result tells Android whether
 * the event was consumed.
 */
package sms.app.messages.app.message.box.message.callbacks;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.w9;

public final class TouchListener implements View.OnTouchListener {
    @Override // android.view.View.OnTouchListener
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return w9.HISPj7KHQ7(motionEvent, view);
    }
}
