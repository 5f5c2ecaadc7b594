/*
 * Binder stub that receives replies from the remote update service. On either reply it hands its
 * TaskCompletionSource to the service connection's removeAndPostCompletion and logs the event.
 * Subclasses override a reply method, call super first, then settle the source from the reply
 * bundle.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.os.Bundle;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.appupdate.AppUpdateStub;
import sms.app.messages.app.message.box.message.me.logging.Logger2;

public abstract class AppUpdateServiceCallback extends AppUpdateStub {
   public final AppUpdateService manager;
   public final Logger2 logger;
   public final TaskCompletionSource completionSource;

   public AppUpdateServiceCallback(AppUpdateService manager, Logger2 logger, TaskCompletionSource taskCompletionSource) {
      super();
      this.manager = manager;
      // attachInterface registers this object under the remote callback descriptor, so a local
      // queryLocalInterface with that descriptor returns this instance.
      this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
      this.logger = logger;
      this.completionSource = taskCompletionSource;
   }

   @Override
   public void onRequestInfo(Bundle bundle) {
      // The completion source goes through the connection before logging, so a subclass calling
      // super runs this step before it settles the task.
      this.manager.connection.removeAndPostCompletion(this.completionSource);
      Object[] args = new Object[0];
      this.logger.log("onRequestInfo", args);
   }

   @Override
   public void onCompleteUpdate(Bundle bundle) {
      this.manager.connection.removeAndPostCompletion(this.completionSource);
      Object[] args = new Object[0];
      this.logger.log("onCompleteUpdate", args);
   }
}
