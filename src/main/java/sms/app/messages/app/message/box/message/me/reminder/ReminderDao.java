/*
 * A marker interface with no methods; callers cast it to ReminderDaoImpl to reach the reminder
 * queries.
 */
package sms.app.messages.app.message.box.message.me.reminder;

public interface ReminderDao {
}
