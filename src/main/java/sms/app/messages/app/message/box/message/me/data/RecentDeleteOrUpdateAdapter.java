package sms.app.messages.app.message.box.message.me.data;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.example.demoapp.caller.database.recent.Recent;

/**
 * Deletes (kind 0) or updates (kind 1) a recent_table row by its id.
 */
public final class RecentDeleteOrUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    public final int kind;
    public final RecentDaoImpl dao;

    public RecentDeleteOrUpdateAdapter(RecentDaoImpl dao, RoomDatabase database, int kind) {
        super(database);
        this.dao = dao;
        this.kind = kind;
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        Recent recent = (Recent) entity;
        int index = 1;
        if (this.kind == 1) {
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
            index = 3;
        }
        if (recent.getId() == null) {
            statement.bindNull(index);
        } else {
            statement.bindLong(index, recent.getId().intValue());
        }
    }

    @Override
    public final String createQuery() {
        if (this.kind == 0) {
            return "DELETE FROM `recent_table` WHERE `id` = ?";
        }
        return "UPDATE OR ABORT `recent_table` SET `title` = ?,`id` = ? WHERE `id` = ?";
    }
}
