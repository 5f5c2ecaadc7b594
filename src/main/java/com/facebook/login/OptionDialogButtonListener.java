package com.facebook.login;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.dialogs.ClickHandler;

/**
 * Button handler of the app's option dialogs (an R8 lambda group; kind picks the case): 2 is the
 * option list's OK button (ClickHandler), 4 the text dialog's Cancel button.
 */
public final class OptionDialogButtonListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public OptionDialogButtonListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        // Kind 2 hands target to ClickHandler and does not dismiss here; any other kind, 4
        // included, only dismisses.
        switch (kind) {
            case 2:
                ClickHandler.onPositiveClick((ClickHandler) target);
                return;
            default:
                dialog.dismiss();
        }
    }
}
