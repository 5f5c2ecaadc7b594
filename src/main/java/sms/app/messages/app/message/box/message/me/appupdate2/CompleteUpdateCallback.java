/*
 * Settles the complete-update task from the service's reply bundle.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.install.AppUpdateException;

public final class CompleteUpdateCallback extends AppUpdateServiceCallback {
   @Override
   public final void onCompleteUpdate(Bundle bundle) {
      // super runs first so the connection gets the completion source and the reply is logged
      // before the task is settled.
      super.onCompleteUpdate(bundle);
      // A missing error.code key defaults to -2, so a reply without a code counts as a failure;
      // only an explicit 0 yields a null result.
      int errorCode = bundle.getInt("error.code", -2);
      TaskCompletionSource source = this.completionSource;
      if (errorCode != 0) {
         source.trySetException(new AppUpdateException(bundle.getInt("error.code", -2)));
      } else {
         source.trySetResult(null);
      }
   }

   public CompleteUpdateCallback(AppUpdateService manager, Logger2 logger, TaskCompletionSource completionSource) {
      super(manager, logger, completionSource);
   }
}
