/*
 * Routes a click to one of the dialog's handlers, chosen by the action id fixed at construction.
 * Ids 0, 1 and 2 call the static click handlers; any other id just dismisses.
 */
package sms.app.messages.app.message.box.message.me.chatlimitdialog;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AiChatLimitDialogClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor and must match the ids AiChatLimitDialog assigns when wiring its
     * views.
     */
    public final int actionId;
    public final AiChatLimitDialog dialog;

    public AiChatLimitDialogClickListener(AiChatLimitDialog dialog, int i) {
        this.actionId = i;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AiChatLimitDialog dialog = this.dialog;
        // 0: watch ad, 1: go premium, 2: got it, otherwise: close
        switch (this.actionId) {
            case 0:
                AiChatLimitDialog.onWatchNowClicked(dialog);
                return;
            case 1:
                AiChatLimitDialog.onGoPremiumClicked(dialog);
                return;
            case 2:
                AiChatLimitDialog.onGotItClicked(dialog);
                return;
            default:
                // Fails fast with a NullPointerException if the listener was built with a null
                // dialog. Otherwise it only dismisses, without calling the callback.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                return;
        }
    }
}
