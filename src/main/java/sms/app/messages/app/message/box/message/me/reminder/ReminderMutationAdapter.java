/*
 * Builds Room's delete and update statements for a Reminder and binds its fields to them. The int
 * passed at construction picks the mode: 0 gives a delete keyed on id, and any other value gives a
 * full-row update. createQuery and bindReminder switch on the same value, so the SQL and the bound
 * parameters always match.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.jvm.internal.Intrinsics;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;

public final class ReminderMutationAdapter extends EntityDeletionOrUpdateAdapter {
    public final /* synthetic */ int $r8$classId;

    public /* synthetic */ ReminderMutationAdapter(RoomDatabase appDatabase, int i) {
        super(appDatabase);
        this.$r8$classId = i;
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement dbStatement, Object obj) {
        // Both branches forward to bindReminder, which does the real per-mode switch.
        switch (this.$r8$classId) {
            case 0:
                bindReminder(dbStatement, (Reminder) obj);
                return;
            default:
                bindReminder(dbStatement, (Reminder) obj);
                return;
        }
    }

    public final void bindReminder(SupportSQLiteStatement dbStatement, Reminder reminder) {
        switch (this.$r8$classId) {
            case 0:
                // Delete mode binds one parameter: the id, or SQL NULL when it is missing. A NULL
                // id never equals any row under "id = ?", so such a delete removes nothing.
                if (reminder.getId() == null) {
                    dbStatement.bindNull(1);
                    return;
                } else {
                    dbStatement.bindLong(1, reminder.getId().intValue());
                    return;
                }
            default:
                // Update mode fills the six SET slots in column order: title, hours, min, color,
                // date, then id. A null title or date becomes SQL NULL.
                if (reminder.getTitle() == null) {
                    dbStatement.bindNull(1);
                } else {
                    dbStatement.bindString(1, reminder.getTitle());
                }
                dbStatement.bindLong(2, reminder.getHours());
                dbStatement.bindLong(3, reminder.getMin());
                dbStatement.bindLong(4, reminder.getColor());
                if (reminder.getDate() == null) {
                    dbStatement.bindNull(5);
                } else {
                    dbStatement.bindString(5, reminder.getDate());
                }
                // The id is bound twice: at 6 for "SET id" and at 7 for "WHERE id". For a reminder
                // with id 5 and title null, slot 1 is NULL and slots 6 and 7 are both 5, so row 5
                // is rewritten with the same key.
                if (reminder.getId() == null) {
                    dbStatement.bindNull(6);
                } else {
                    dbStatement.bindLong(6, reminder.getId().intValue());
                }
                if (reminder.getId() == null) {
                    dbStatement.bindNull(7);
                    return;
                } else {
                    dbStatement.bindLong(7, reminder.getId().intValue());
                    return;
                }
        }
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        switch (this.$r8$classId) {
            case 0:
                return "DELETE FROM `reminder_table` WHERE `id` = ?";
            default:
                // OR ABORT makes a constraint violation undo just this statement and raise an
                // error, rather than replacing or skipping the row.
                return "UPDATE OR ABORT `reminder_table` SET `title` = ?,`hours` = ?,`min` = ?,`color` = ?,`date` = ?,`id` = ? WHERE `id` = ?";
        }
    }
}
