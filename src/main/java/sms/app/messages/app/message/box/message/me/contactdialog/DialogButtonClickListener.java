/*
 * Routes a click on one of the dialog's buttons to the matching static handler on
 * AlertDialogBuilder, chosen by the index given at construction.
 */
package sms.app.messages.app.message.box.message.me.contactdialog;

import android.view.View;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int buttonIndex;

    public final AlertDialogBuilder dialog;

    public DialogButtonClickListener(AlertDialogBuilder dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
         int buttonIndex= this.buttonIndex;
        AlertDialogBuilder dialog= this.dialog;
        // Only 0 selects the positive handler. Every other index, such as the 1 used by the
        // negative button, goes to handleNegativeClick.
        switch (buttonIndex) {
            case 0:
                 AlertDialogBuilder.handlePositiveClick(dialog);
                break;
            default:
                 AlertDialogBuilder.handleNegativeClick(dialog);
                break;
        }
    }
}
