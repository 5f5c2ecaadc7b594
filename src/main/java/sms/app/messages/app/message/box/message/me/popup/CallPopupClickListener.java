/*
 * Click handler that takes the call overlay off the screen. It acts only while CallPopup reports
 * the overlay showing and its window manager and views are set. Clearing the flag makes a repeat
 * click do nothing.
 */
package sms.app.messages.app.message.box.message.me.popup;

import android.view.View;

/** The overlay's close button (case 0): takes the overlay off the screen. */
public final class CallPopupClickListener implements View.OnClickListener {
    public final int type;

    public CallPopupClickListener(int type) {
        this.type = type;
    }

    @Override
    public void onClick(View view) {
        if (CallPopup.isShowing && CallPopup.windowManager != null && CallPopup.popupViews != null) {
            CallPopup.windowManager.removeViewImmediate(CallPopup.popupViews.getRootView());
            CallPopup.isShowing = false;
        }
    }
}
