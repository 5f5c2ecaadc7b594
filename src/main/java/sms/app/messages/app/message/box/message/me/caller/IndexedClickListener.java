package sms.app.messages.app.message.box.message.me.caller;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * Dialog button handler that runs a captured action (an R8 lambda group; kind 6 is the AI chat
 * rename dialog's Cancel, whose action logs the click) and closes the dialog.
 */
public final class IndexedClickListener implements DialogInterface.OnClickListener {
    public final Object target;
    public final int kind;

    public IndexedClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    /**
     * Whatever the kind, target must be a Function0, or the cast throws ClassCastException.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((Function0) target).invoke();
        // Dismissal comes after the action, so an exception thrown by the action leaves the dialog
        // open.
        dialog.dismiss();
    }
}
