/*
 * Runs one step against the update service when executed. taskType selects the step. Type 0 sends
 * requestUpdateInfo over the bound remote interface with a StatusCallback. Type 1 sends
 * completeUpdate with a CompleteUpdateCallback. Any other type registers the completion source
 * with a ServiceConnectionManager, counts the bind and runs the wrapped task. For types 0 and 1 a
 * RemoteException is logged and fails the completion source instead of propagating. The source
 * passed to super is kept by ServiceTask, while completionSource is the one these steps settle.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import sms.app.messages.app.message.box.message.me.logging.Logger2;
import sms.app.messages.app.message.box.message.me.common.RemoteAppUpdateService;
import sms.app.messages.app.message.box.message.me.common.ServiceConnectionManager;
import sms.app.messages.app.message.box.message.me.appupdate.ServiceTask;

public final class AppUpdateTask extends ServiceTask {
   // 0: request update info, 1: complete update, otherwise: connect and run the wrapped task
   public final int taskType;
   public final Object target;
   public final TaskCompletionSource completionSource;
   public final Object argument;

   /**
    * How target and argument are read depends on the type. Type 0 expects an AppUpdateService and
    * a package name. Type 1 expects an AppUpdateService and uses argument only in the error log.
    * Any other type expects a ServiceConnectionManager and a ServiceTask.
    */
   public AppUpdateTask(Object target, TaskCompletionSource source, TaskCompletionSource completionSource, Object argument, int taskType) {
      super(source);
      this.taskType = taskType;
      this.target = target;
      this.completionSource = completionSource;
      this.argument = argument;
   }

   /**
    * Shortcut for type 0, requesting update info for packageName.
    */
   public AppUpdateTask(AppUpdateService service, TaskCompletionSource source, String packageName, TaskCompletionSource completionSource) {
      super(source);
      this.taskType = 0;
      this.target = service;
      this.argument = packageName;
      this.completionSource = completionSource;
   }

   @Override
   public final void execute() {
      switch (this.taskType) {
         case 0: {
            TaskCompletionSource source = this.completionSource;
            Object packageName = this.argument;
            Object service = this.target;

            try {
               // The connection's bound interface must be a RemoteAppUpdateService; the request
               // sends the service's own package name plus extras built for the requested package.
               IInterface remote = ((AppUpdateService) service).connection.getService();
               AppUpdateService appUpdateService = (AppUpdateService) service;
               ((RemoteAppUpdateService) remote).requestUpdateInfo(AppUpdateService.getPackageName(appUpdateService),
                     AppUpdateService.buildRequestExtras(appUpdateService, (String) packageName),
                     new StatusCallback((AppUpdateService) service, source, (String) packageName));
            } catch (RemoteException e) {
               AppUpdateService.getLogger().logError(e, "requestUpdateInfo(%s)", (String) packageName);
               // trySetException rather than setException, so a source that a callback has already
               // settled is left as is instead of throwing.
               source.trySetException(new RuntimeException(e));
            }

            return;
         }
         case 1: {
            TaskCompletionSource source = this.completionSource;
            Object service = this.target;

            try {
               ((RemoteAppUpdateService) ((AppUpdateService) service).connection.getService())
                     .completeUpdate(AppUpdateService.getPackageName((AppUpdateService) service), AppUpdateService.createCompleteUpdateExtras(),
                     new CompleteUpdateCallback((AppUpdateService) service, new Logger2("OnCompleteUpdateCallback"), source));
            } catch (RemoteException e) {
               // argument is whatever the general constructor received; if it is not a String,
               // this cast throws inside the catch block.
               AppUpdateService.getLogger().logError(e, "completeUpdate(%s)", (String) this.argument);
               source.trySetException(new RuntimeException(e));
            }

            return;
         }
         default:
            // Holding the manager's lock makes adding the source, counting and running the task
            // one atomic step for other code locking the same object.
            synchronized (ServiceConnectionManager.getLock((ServiceConnectionManager) this.target)) {
               ServiceConnectionManager.addCompletionSource((ServiceConnectionManager) this.target, this.completionSource);
               // getAndIncrement returns the old count. A first task sees 0, logs nothing and
               // leaves 1; a second task sees 1 and logs that the service is already connected.
               if (ServiceConnectionManager.getBindCount((ServiceConnectionManager) this.target).getAndIncrement() > 0) {
                  ServiceConnectionManager.getLogger((ServiceConnectionManager) this.target).log("Already connected to the service.");
               }

               ServiceConnectionManager.runTask((ServiceConnectionManager) this.target, (ServiceTask) this.argument);
            }
            return;
      }
   }
}
