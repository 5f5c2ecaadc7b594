/*
 * Click handler for the preset period rows of AutoDeleteDialog. Each instance stores the code of
 * its row and, when clicked, asks the dialog to select the matching number of days, which fills
 * the input field and highlights a view.
 */
package sms.app.messages.app.message.box.message.me.autodeletesim;

import android.view.View;

public final class DeletePeriodClickListener implements View.OnClickListener {
    public final int action;
    public final AutoDeleteDialog dialog;

    public DeletePeriodClickListener(AutoDeleteDialog autoDeleteDialog, int i) {
        this.action = i;
        this.dialog = autoDeleteDialog;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        AutoDeleteDialog autoDeleteDialog = this.dialog;
        // Codes 0, 1 and 2 give 1, 7 and 30 days. Any other code, including the 3 the dialog
        // passes for the yearly row, gives 365.
        switch (i) {
            case 0:
                autoDeleteDialog.selectPeriod(1);
                return;
            case 1:
                autoDeleteDialog.selectPeriod(7);
                return;
            case 2:
                autoDeleteDialog.selectPeriod(30);
                return;
            default:
                autoDeleteDialog.selectPeriod(365);
                return;
        }
    }
}
