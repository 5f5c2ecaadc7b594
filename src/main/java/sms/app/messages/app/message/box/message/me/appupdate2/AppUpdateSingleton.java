/*
 * Holds one instance, created eagerly during class initialization, in INSTANCE.
 */
package sms.app.messages.app.message.box.message.me.appupdate2;

public final class AppUpdateSingleton {
   public static final AppUpdateSingleton INSTANCE;

   static {
      INSTANCE = new AppUpdateSingleton();
   }
}
