/*
 * Lazily creates one process-wide update module and returns that same instance on every call after
 * the first.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

import android.content.Context;

public abstract class AppUpdateModuleFactory {
   private static AppUpdateModule instance;

   public static synchronized AppUpdateModule getInstance(Context context) {
      // Only the first call's context is used; later calls ignore their argument and return the
      // cached module.
      if (instance == null) {
         AppUpdateManagerBuilder builder = new AppUpdateManagerBuilder();
         // The application context is preferred so the long-lived module doesn't keep a
         // short-lived context such as an Activity; the given context is used only when it is
         // null.
         Context applicationContext = context.getApplicationContext();
         ContextHolder contextHolder;
         if (applicationContext != null) {
            contextHolder = new ContextHolder(applicationContext);
         } else {
            contextHolder = new ContextHolder(context);
         }

         builder.setContextHolder(contextHolder);
         instance = builder.build();
      }

      return instance;
   }
}
