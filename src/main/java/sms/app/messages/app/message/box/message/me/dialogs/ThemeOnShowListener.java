/*
 * Dialog on-show callback that dispatches on a mode integer to one of two owners held as an
 * untyped target. Mode 0 casts the target to ClickHandler and passes it to
 * ClickHandler.onDialogShow. Any other mode treats the target as an AutoDeleteDialog and recolours
 * its buttons once the dialog is showing. Each mode must be paired with a target of the matching
 * type, or the cast throws.
 */
package sms.app.messages.app.message.box.message.me.dialogs;

import android.content.DialogInterface;

import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;
import sms.app.messages.app.message.box.message.me.autodeletesim.AutoDeleteDialog;

public final class ThemeOnShowListener implements DialogInterface.OnShowListener {

    public final int mode;
    public final Object target;

    public ThemeOnShowListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = mode;
        Object obj = target;
        switch (i) {
            case 0:
                ClickHandler.onDialogShow((ClickHandler) obj);
                return;
            default:
                AutoDeleteDialog autoDeleteDialog = (AutoDeleteDialog) obj;
                int defaultValue = AutoDeleteDialog.defaultValue;
                // A null target passes the cast but is rejected here with a NullPointerException,
                // before any button is touched.
                Intrinsics.checkNotNullParameter(autoDeleteDialog, "this$0");
                // Tint the positive, negative and neutral buttons with the app theme colour
                autoDeleteDialog.getButton(-1).setTextColor(ContextCompat.getColor(autoDeleteDialog.getContext(), R.color.color_app_theme));
                autoDeleteDialog.getButton(-2).setTextColor(ContextCompat.getColor(autoDeleteDialog.getContext(), R.color.color_app_theme));
                autoDeleteDialog.getButton(-3).setTextColor(ContextCompat.getColor(autoDeleteDialog.getContext(), R.color.color_app_theme));

        }


    }
}
