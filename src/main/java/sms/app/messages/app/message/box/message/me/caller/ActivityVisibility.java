/*
 * Stores one process-wide visibility flag in a static field, written through setActivityVisible.
 */
package sms.app.messages.app.message.box.message.me.caller;

public abstract class ActivityVisibility {
   private static boolean isActivityVisible;

   public static void setActivityVisible(boolean isVisible) {
      isActivityVisible = isVisible;
   }
}
