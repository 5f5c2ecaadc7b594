/*
 * Keeps the last call's duration and time as process-wide static strings. Both start empty and
 * hold whatever the latest setter call stored.
 */
package sms.app.messages.app.message.box.message.me.caller;

public abstract class CallState {
   private static String callDuration = "";
   private static String callTime = "";

   public static final String getCallDuration() {
      return callDuration;
   }

   public static final void setCallDuration(String duration) {
      callDuration = duration;
   }

   public static final String getCallTime() {
      return callTime;
   }

   public static final void setCallTime(String time) {
      callTime = time;
   }
}
