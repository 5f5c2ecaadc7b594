/*
 * Turns a click into one of three static actions on BackupAlertDialog. The action code is fixed
 * when the listener is built, so one class can serve several buttons.
 */
package sms.app.messages.app.message.box.message.adupdates;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int action;
    public final BackupAlertDialog dialog;

    public ActionClickListener(BackupAlertDialog backupAlertDialog, int action) {
        this.action = action;
        this.dialog = backupAlertDialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        BackupAlertDialog backupAlertDialog = this.dialog;
        // Code 0 runs the primary handler and 1 runs the secondary one. Any other value, including
        // a negative one, falls through to the dismiss handler.
        switch (action) {
            case 0:
                BackupAlertDialog.onPrimaryClick(backupAlertDialog);
                return;
            case 1:
                BackupAlertDialog.onSecondaryClick(backupAlertDialog);
                return;
            default:
                BackupAlertDialog.onDismissClick(backupAlertDialog);
                return;
        }
    }
}
