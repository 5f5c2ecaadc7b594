package sms.app.messages.app.message.box.message.me.picker;

import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.me.commondialogs.ConversationSorter;
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog;

/**
 * Dismiss handler of the app's dialogs (an R8 lambda group; kind picks the case): 1 is the
 * conversation sorting dialog, 4 the rate-us dialog; each runs its dialog's dismiss callback.
 */
public final class PickerDismissListener implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int kind;

    public PickerDismissListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Any kind other than 1 is treated as the rate-us dialog, so target must be a
        // ConversationSorter when kind is 1 and a RateUsDialog otherwise, or the cast throws.
        if (kind == 1) {
            ConversationSorter.invokeDismissCallback((ConversationSorter) target);
        } else {
            RateUsDialog.notifyDismissed((RateUsDialog) target);
        }
    }
}
