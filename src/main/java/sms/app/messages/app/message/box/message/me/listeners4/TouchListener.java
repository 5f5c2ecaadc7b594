/*
 * OnTouchListener whose behaviour is fixed by the selector given at construction. Selector 0
 * defers to b.HISPj7KHQ7 and selector 1 to CallPopup.handleTouch, each returning that method's
 * result; any other value focuses the view.
 */
package sms.app.messages.app.message.box.message.me.listeners4;

import android.view.MotionEvent;
import android.view.View;

import com.applovin.impl.adview.b;
import com.facebook.internal.o000O00;

import sms.app.messages.app.message.box.message.me.popup.CallPopup;

    public final class TouchListener implements View.OnTouchListener {

        public final int type;

        public TouchListener(int i) {
            type = i;
        }

        @Override // android.view.View.OnTouchListener
        public final boolean onTouch(View view, MotionEvent motionEvent) {
            switch (type) {
                case 0:
                    return b.HISPj7KHQ7(motionEvent, view);
                case 1:
                    return CallPopup.handleTouch(motionEvent);
                default:
                    int i = o000O00.OooOo00;
                    // Focus is requested only when the view lacks it. Returning false leaves the
                    // event unconsumed, so the view's own touch handling still runs.
                    if (!view.hasFocus()) {
                        view.requestFocus();
                    }
                    return false;
            }
        }
    }
