/*
 * Builds the broadcast PendingIntent that delivers a scheduled message's id to
 * SendScheduledMessageReceiver. It also registers that PendingIntent as an exact wall-clock alarm.
 * Callers get the intent from getScheduledMessageIntent, then pass it with the send time to
 * setAlarm.
 */
package sms.app.messages.app.message.box.message.me.schedule

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import sms.app.messages.app.message.box.message.data_module.receiver.SendScheduledMessageReceiver
import sms.app.messages.app.message.box.message.me.logging.Logger2

class ScheduledMessageScheduler(private val context: Context) : MessageMarker {

    fun getScheduledMessageIntent(id: Long): PendingIntent {
        Logger2.log("SCHEDULE_MESSAGE", "getScheduledMessageIntent: ---------$id")

        return Intent(context, SendScheduledMessageReceiver::class.java)
            .putExtra("id", id)
            .let { intent ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                    Logger2.log(
                        "SCHEDULE_MESSAGE",
                        "getScheduledMessageIntent: if---------$id"
                    )
                    // The request code id.toInt() keys the PendingIntent per message, so the same
                    // id maps to the same alarm slot. Ids beyond the Int range wrap and can share
                    // a slot. Android 12+ (API 31) requires an explicit mutability flag.
                    PendingIntent.getBroadcast(
                        context,
                        id.toInt(),
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )
                } else {
                    // FLAG_UPDATE_CURRENT replaces the extras of an existing matching
                    // PendingIntent with this intent's id.
                    PendingIntent.getBroadcast(
                        context,
                        id.toInt(),
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
    }

    fun setAlarm(timeMillis: Long, intent: PendingIntent) {
        val name = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // RTC_WAKEUP takes epoch milliseconds and wakes the device, and the AllowWhileIdle variant
        // still fires during Doze.
        name.setExactAndAllowWhileIdle(
            AlarmManager.RTC_WAKEUP,
            timeMillis,
            intent
        )
        Logger2.log("SCHEDULE_MESSAGE", "setAlarm: ---------$name")
    }
}
