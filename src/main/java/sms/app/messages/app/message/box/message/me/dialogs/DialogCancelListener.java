/*
 * Button-click listener for dialogs whose behaviour is fixed by an integer kind chosen at
 * construction.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.content.DialogInterface;

public final class DialogCancelListener implements DialogInterface.OnClickListener {

    public final int kind;

    public DialogCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (kind) {
            // Only kind 0 cancels the dialog, whatever button index i was clicked; every other
            // kind ignores the click.
            case 0:
                dialogInterface.cancel();
                return;
            default:
                return;
        }
    }
}
