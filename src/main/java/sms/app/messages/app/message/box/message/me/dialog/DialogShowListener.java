/*
 * Gives the three buttons of a TextInputDialog the app theme color as soon as the dialog is shown.
 */
package sms.app.messages.app.message.box.message.me.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import sms.app.messages.app.message.box.message.base_module.activity.MessageBaseActivity;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.R;

public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final TextInputDialog dialog;
    public final Activity context;

    public DialogShowListener(TextInputDialog dialog, MessageBaseActivity context) {
        this.dialog = dialog;
        this.context = context;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        // This runs on show because AlertDialog creates its buttons only when the dialog is shown,
        // so getButton would return null earlier. The neutral button is recolored too, since
        // TextInputDialog fills all three slots.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor((ContextCompat.getColor(context, R.color.color_app_theme)));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor((ContextCompat.getColor(context, R.color.color_app_theme)));
        dialog.getButton(DialogInterface.BUTTON_NEUTRAL).setTextColor((ContextCompat.getColor(context, R.color.color_app_theme)));
    }
}
