package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

/**
 * Empties a table of the caller database: kind 1 recent_table, 2 reminder_table.
 */
public final class RecentDeleteAllStatement extends SharedSQLiteStatement {
    public final int kind;
    public final Object dao;

    public RecentDeleteAllStatement(Object dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final String createQuery() {
        return this.kind == 1 ? "DELETE FROM recent_table" : "DELETE FROM reminder_table";
    }
}
