/*
 * Passes its arguments to AlarmManager.setExact, with i as the alarm type and j as the trigger
 * time.
 */
package sms.app.messages.app.message.box.message.me.o0000OO;

import android.app.AlarmManager;
import android.app.PendingIntent;

public abstract class AlarmScheduler {
    public static void scheduleExact(AlarmManager alarmManager, int i, long j, PendingIntent pendingIntent) {
        alarmManager.setExact(i, j, pendingIntent);
    }
}
