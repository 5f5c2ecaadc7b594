/*
 * Button handler for the three buttons of AutoDeleteDialog. It dispatches on the action code
 * stored at construction, so one class serves Cancel, Never and Save; the button id that onClick
 * receives is not used.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import android.content.DialogInterface;

public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final AutoDeleteDialog dialog;

    public DialogButtonClickListener(AutoDeleteDialog autoDeleteDialog, int i) {
        this.action = i;
        this.dialog = autoDeleteDialog;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int i2 = this.action;
        AutoDeleteDialog autoDeleteDialog = this.dialog;
        // Code 0 (Cancel) only clears the highlights, 1 (Never) reports zero, and any other code,
        // such as the 2 used for Save, commits the typed value.
        switch (i2) {
            case 0:
                autoDeleteDialog.resetActivated();
                return;
            case 1:
                AutoDeleteDialog.selectNever(autoDeleteDialog);
                return;
            default:
                AutoDeleteDialog.saveSelection(autoDeleteDialog);
                return;
        }
    }
}
