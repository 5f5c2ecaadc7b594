/*
 * Adapts a Kotlin no-argument callback to a dialog cancel listener, so cancelling runs that
 * callback whatever buttonType holds.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {
   public final int buttonType;
   public final Function0 callback;

   public DialogCancelListener(Function0 callback, int buttonType) {
      this.buttonType = buttonType;
      this.callback = callback;
   }

   @Override
   public final void onCancel(DialogInterface dialogInterface) {
      int type = this.buttonType;
      Function0 onDialogClose = this.callback;
      // Cases 0 and 1 invoke the callback without a null check, so it must be non-null for them.
      // Any other buttonType skips a null callback.
      switch (type) {
         case 0:
            onDialogClose.invoke();
            return;
         case 1:
            onDialogClose.invoke();
            return;
         default:
            if (onDialogClose != null) {
               onDialogClose.invoke();
            }
            return;
      }
   }
}
