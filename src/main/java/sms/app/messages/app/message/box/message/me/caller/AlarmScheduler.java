package sms.app.messages.app.message.box.message.me.caller;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

import sms.app.messages.app.message.box.message.me.receiver.AlarmReceiver;

public final class AlarmScheduler {
   private final Context context;

   public AlarmScheduler(Context context) {
      this.context = context;
   }

   /**
    * Sets a one-shot alarm at the calendar's wall-clock time that delivers a broadcast to
    * AlarmReceiver with callAction as the intent action. RTC_WAKEUP makes the alarm wake
    * the device, and setAndAllowWhileIdle lets it fire in Doze.
    */
   public final void scheduleAlarm(Calendar calendar, String callAction) {
      AlarmManager alarmManager = (AlarmManager)this.context.getSystemService("alarm");
      Intent intent = new Intent(this.context, AlarmReceiver.class);
      intent.setAction(callAction);
      // Request code 1000 and the action together identify this PendingIntent. A second schedule
      // with the same action replaces the first; a different action gets its own alarm.
      // FLAG_IMMUTABLE is required by newer Android versions.
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 1000, intent, PendingIntent.FLAG_IMMUTABLE);
      alarmManager.setAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), pendingIntent);
   }

   /**
    * To match the scheduled alarm, this must build the same intent with the same request code and
    * flags as scheduleAlarm.
    */
   public final void cancelAlarm(String callAction) {
      AlarmManager alarmManager = (AlarmManager)this.context.getSystemService("alarm");
      Intent intent = new Intent(this.context, AlarmReceiver.class);
      intent.setAction(callAction);
      PendingIntent pendingIntent = PendingIntent.getBroadcast(this.context, 1000, intent, PendingIntent.FLAG_IMMUTABLE);
      pendingIntent.cancel();
      alarmManager.cancel(pendingIntent);
   }
}
