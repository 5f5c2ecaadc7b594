/*
 * Routes update requests to an update service and install-state listener registration to a
 * broadcast receiver. Both update calls pass the package name of the stored context, so requests
 * always concern this app. The Task each call returns comes straight from the service.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;

import sms.app.messages.app.message.box.message.me.install.InstallStateListener;

public final class AppUpdateManager implements AppUpdateListener {
   private final Handler handler;
   private final AppUpdateService service;
   private final InstallStateReceiver receiver;
   private final Context context;

   public AppUpdateManager(AppUpdateService service, InstallStateReceiver receiver, Context context) {
      this.service = service;
      this.receiver = receiver;
      this.context = context;
      // The handler is tied to the main thread's looper, so anything posted to it runs on the UI
      // thread.
      this.handler = new Handler(Looper.getMainLooper());
   }

   /**
    * Synchronized, like unregisterListener, so registration changes on this manager happen one at
    * a time.
    */
   public final synchronized void registerListener(InstallStateListener listener) {
      this.receiver.registerListener(listener);
   }

   public final Task getAppUpdateInfo() {
      return this.service.requestUpdateInfo(this.context.getPackageName());
   }

   public final Task completeUpdate() {
      return this.service.completeUpdate(this.context.getPackageName());
   }

   public final synchronized void unregisterListener(InstallStateListener listener) {
      this.receiver.unregisterListener(listener);
   }
}
