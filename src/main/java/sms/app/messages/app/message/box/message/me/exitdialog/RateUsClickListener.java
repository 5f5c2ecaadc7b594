/*
 * Routes a click on an ExitDialog view by an action id fixed at construction, passing the stored
 * dialog to one of two static ExitDialog handlers.
 */
package sms.app.messages.app.message.box.message.me.exitdialog;

import android.view.View;

public final class RateUsClickListener implements View.OnClickListener {

    public final int actionId;
    public final ExitDialog dialog;

    public RateUsClickListener(ExitDialog exitDialog, int actionId) {
        this.actionId = actionId;
        this.dialog = exitDialog;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        ExitDialog exitDialog = this.dialog;
        // Only 0 selects onPlayGameClicked; every other id, including negatives, falls to
        // onExitClicked.
        switch (i) {
            case 0:
                ExitDialog.onPlayGameClicked(exitDialog);
                return;
            default:
                ExitDialog.onExitClicked(exitDialog);
                return;
        }
    }
}
