/*
 * Routes a dialog's cancel event to one of several targets, picked by an integer code fixed at
 * construction. Codes 0 to 3 each cast the stored target to a matching type and forward the
 * cancel, and any other code goes to the rate-us dialog.
 */
package com.facebook.internal;

import android.content.DialogInterface;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.commondialogs.ConversationSorter;
import sms.app.messages.app.message.box.message.me.exitdialog.RateUsDialog;
import sms.app.messages.app.message.box.message.me.presenter.bubble.MessagesBubbleActivity;
import sms.app.messages.app.message.box.message.me.presenter.msgcompose.activity.ComposeActivity;

public final class CancelDispatcher implements DialogInterface.OnCancelListener {
  /**
   * Selects the branch in onCancel; the target passed with it must be an instance of the type that
   * branch casts to, or a ClassCastException is thrown.
   */
  public final int type;
  public final Object target;

  public CancelDispatcher(Object target, int id) {
    this.type = id;
    this.target = target;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    int i = this.type;
    Object target = this.target;
    switch (i) {
      case 0:
        {
          android.app.Dialog dialog2 = (android.app.Dialog) target;
          // Fails with an exception when the target is null, before cancel is attempted.
          Intrinsics.checkNotNullParameter(dialog2, "this$0");
          dialog2.cancel();
          break;
        }
      case 1:
        {
          ConversationSorter.invokeCancelCallback((ConversationSorter) target);
          break;
        }
      case 2:
        {
          MessagesBubbleActivity.onDialogCancelled((MessagesBubbleActivity) target);
          break;
        }
      case 3:
        {
          ComposeActivity.onDialogCancelled((ComposeActivity) target);
          break;
        }
      // Catches every code other than 0 to 3, negative values included.
      default:
        {
          RateUsDialog.notifyCancelled((RateUsDialog) target);
          break;
        }
    }
  }
}
