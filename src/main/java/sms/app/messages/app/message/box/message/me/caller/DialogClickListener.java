/*
 * Adapts a Kotlin no-argument callback to a dialog button listener. Every buttonType branch
 * invokes the same callback with no null check, so the callback must never be null.
 */
package sms.app.messages.app.message.box.message.me.caller;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogClickListener implements DialogInterface.OnClickListener {
   public final int buttonType;
   public final Function0 callback;

   public DialogClickListener(Function0 callback, int buttonType) {
      this.buttonType = buttonType;
      this.callback = callback;
   }

   @Override
   public final void onClick(DialogInterface dialogInterface, int which) {
      int type = this.buttonType;
      Function0 onClick = this.callback;
      // The which index from the dialog is never read, so the action depends only on which
      // listener instance is attached. For example, DialogHelper attaches type 0 to its positive
      // button and type 1 to its negative one.
      switch (type) {
         case 0:
            // positive button
            onClick.invoke();
            return;
         case 1:
            // negative button
            onClick.invoke();
            return;
         case 2:
            // neutral button
            onClick.invoke();
            return;
         case 3:
            onClick.invoke();
            return;
         case 4:
            onClick.invoke();
            return;
         case 5:
            onClick.invoke();
            return;
         default:
            // dismiss listener
            onClick.invoke();
            return;
      }
   }
}
