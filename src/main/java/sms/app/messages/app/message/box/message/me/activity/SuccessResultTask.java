/*
 * Back-press callback constructed enabled, so once added it handles back presses before
 * earlier-added callbacks. The index argument is not kept.
 */
package sms.app.messages.app.message.box.message.me.activity;

import androidx.activity.OnBackPressedCallback;

public final class SuccessResultTask extends OnBackPressedCallback {
    public SuccessResultTask(int index) {
        super(true);
    }
    // Swallows the back press
    @Override // androidx.activity.OnBackPressedCallback
    public final void handleOnBackPressed() {
    }
}
