/*
 * Positive-button handler for TextInputDialog that forwards each click to
 * TextInputDialog.submitText with the captured dialog, callback, activity and hint. Because it is
 * registered through setButton, AlertDialog dismisses the dialog after the click whatever the text
 * is.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;

public final class SaveButtonClickListener implements DialogInterface.OnClickListener {
    public final TextInputDialog dialog;
    public final Function1 listener;
    public final Activity context;
    public final String hint;

    public SaveButtonClickListener(TextInputDialog dialog, Function1 listener, MessageBaseActivity messageBaseActivity, String hint) {
        this.dialog = dialog;
        this.listener = listener;
        this.context = messageBaseActivity;
        this.hint = hint;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TextInputDialog.submitText(dialog, listener, context, hint);
    }
}
