package com.facebook.login;

import android.app.Dialog;
import android.content.DialogInterface;

/**
 * Positive button of the app's one-button message dialog (AlertDialogBuilder, kind 3): closes the
 * dialog.
 */
public final class DialogButtonClickListener implements DialogInterface.OnClickListener {
    public final Dialog dialog;
    public final int kind;

    public DialogButtonClickListener(Dialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // Dismisses the dialog the click came from, whatever kind was given.
        dialogInterface.dismiss();
    }
}
