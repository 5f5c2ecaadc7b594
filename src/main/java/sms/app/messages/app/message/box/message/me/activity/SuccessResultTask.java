package sms.app.messages.app.message.box.message.me.activity;

import sms.app.messages.app.message.box.message.me.backpress.BackPressCallback;

/**
 * Back-press handler that is enabled as soon as it is created; the index argument is ignored.
 */
public final class SuccessResultTask extends BackPressCallback {
    public SuccessResultTask(int index) {
        // true enables the callback right away, so back presses are caught at once.
        super(true);
    }
    // Swallows the back press
    @Override // sms.app.messages.app.message.box.message.me.backpress.BackPressCallback
    public final void onBackPressed() {
    }
}
