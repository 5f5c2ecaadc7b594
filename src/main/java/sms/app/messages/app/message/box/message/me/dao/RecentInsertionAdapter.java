package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.demoapp.caller.database.recent.Recent;
import com.example.demoapp.caller.database.reminder.Reminder;

/**
 * Inserts rows of the caller database: kind 7 into recent_table, 8 into reminder_table.
 */
public final class RecentInsertionAdapter extends EntityInsertionAdapter {
    public final int kind;
    public final Object dao;

    public RecentInsertionAdapter(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        if (this.kind == 7) {
            Recent recent = (Recent) entity;
            if (recent.getTitle() == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, recent.getTitle());
            }
            if (recent.getId() == null) {
                statement.bindNull(2);
            } else {
                statement.bindLong(2, recent.getId().intValue());
            }
            return;
        }
        Reminder reminder = (Reminder) entity;
        if (reminder.getTitle() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, reminder.getTitle());
        }
        statement.bindLong(2, reminder.getHours());
        statement.bindLong(3, reminder.getMin());
        statement.bindLong(4, reminder.getColor());
        if (reminder.getDate() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, reminder.getDate());
        }
        if (reminder.getId() == null) {
            statement.bindNull(6);
        } else {
            statement.bindLong(6, reminder.getId().intValue());
        }
    }

    @Override
    public final String createQuery() {
        if (this.kind == 7) {
            return "INSERT OR ABORT INTO `recent_table` (`title`,`id`) VALUES (?,?)";
        }
        return "INSERT OR ABORT INTO `reminder_table` (`title`,`hours`,`min`,`color`,`date`,`id`) VALUES (?,?,?,?,?,?)";
    }
}
