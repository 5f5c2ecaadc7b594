/*
 * Dialog-closing callback that RatingSubmitAction passes to ApiViewmodel.submitRating: kind 0 for
 * the DeepLinkRedirectActivity rating dialog, kind 1 for the HomeActivity one.
 */
package sms.app.messages.app.message.box.message.me.notification3;

import android.app.Dialog;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import sms.app.messages.app.message.box.message.me.actions.ConversationInfoCompanion;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.feature.DeepLinkRedirectActivity;
import sms.app.messages.app.message.box.message.me.presenter.home.activity.HomeActivity;

// Closes the dialog when invoked; the string argument is ignored.
public final class DismissDialogAction implements Function1 {
    public final Dialog dialog;
    public final int kind;

    public DismissDialogAction(Dialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(java.lang.Object value) {
        Dialog dialog = this.dialog;
        // The argument must be a String; any other type makes the cast throw ClassCastException
        // before anything is dismissed.
        String it = (String) value;
        // Both branches dismiss the dialog the same way, and any kind other than 0 takes the
        // default branch.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // A null argument fails this check and leaves the dialog open.
                Intrinsics.checkNotNullParameter(it, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
            default:
                ConversationInfoCompanion conversationInfoCompanion = HomeActivity.Companion;
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(it, "it");
                dialog.dismiss();
                return Unit.INSTANCE;
        }
    }
}
