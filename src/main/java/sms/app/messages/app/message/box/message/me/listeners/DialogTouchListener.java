package sms.app.messages.app.message.box.message.me.listeners;

import android.app.Dialog;
import android.view.MotionEvent;
import android.view.View;

/**
 * Touch handler of the guide dialogs (3 the bubble guide, 4 the overlay guide, 5 the alarm guide):
 * a tap anywhere on the guide closes it.
 */
public final class DialogTouchListener implements View.OnTouchListener {
    public final Dialog dialog;
    public final int kind;

    public DialogTouchListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // Only the finger lift closes the guide; performClick reports that tap as a click to
        // accessibility services.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
            dialog.dismiss();
        }
        // Every event is consumed, so the view's own touch handling never runs.
        return true;
    }
}
