package sms.app.messages.app.message.box.message.me.popup;

import java.util.Locale;
import java.util.TimerTask;

import sms.app.messages.app.message.box.message.me.databinding.CallPopupHolder;

/** Ticks once a second: counts the seconds and shows them ("M:SS") in the overlay's duration text. */
public final class CallTimerTask extends TimerTask {
    @Override
    public void run() {
        // The text shows the count from before the increment, so the first tick shows "0:00".
        int seconds = CallPopup.getTimeString();
        CallPopup.setTimeString(seconds + 1);
        CallPopupHolder holder = CallPopup.popupViews;
        if (holder != null) {
            String text = String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
            // run executes on the Timer thread, so the text is posted to the view's UI thread.
            holder.callPopupViewHolder.mTVDuration.post(() -> holder.callPopupViewHolder.mTVDuration.setText(text));
        }
    }
}
