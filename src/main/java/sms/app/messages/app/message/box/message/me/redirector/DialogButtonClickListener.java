/*
 * Forwards a click on one of the redirector dialog's buttons to that dialog and picks the action
 * by the number given at construction. setupViews creates one instance for each of its three
 * buttons.
 */
package sms.app.messages.app.message.box.message.me.redirector;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppRedirectorDialog dialog;

    public DialogButtonClickListener(AppRedirectorDialog dialog, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.actionId;
        AppRedirectorDialog dialog = this.dialog;
        // 0: flexible button, 1: immediate button, anything else: cancel button
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                // Opens the target while this app keeps running, then closes the dialog.
                dialog.openRedirectUrl();
                dialog.dismiss();
                break;
            case 1:
                // The dialog stays open here, because redirectAndExit invokes the exit callback
                // instead of calling dismiss.
                AppRedirectorDialog.redirectAndExit(dialog);
                break;
            default:
                // Only closes the dialog, with no redirect.
                Intrinsics.checkNotNullParameter(dialog, "this$0");
                dialog.dismiss();
                break;
        }
    }
}
