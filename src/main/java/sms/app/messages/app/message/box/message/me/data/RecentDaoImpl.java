/*
 * Room data-access implementation for recent_table. The constructor builds insert, delete, update
 * and delete-all helpers that all share one RoomDatabase. getAllRecent returns LiveData that
 * reruns a select-all query through RecentQueryCallable whenever Room marks the table as changed.
 */
package sms.app.messages.app.message.box.message.me.data;

import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import sms.app.messages.app.message.box.message.me.dao.RecentDeleteAllStatement;
import sms.app.messages.app.message.box.message.me.dao.RecentInsertionAdapter;

public final class RecentDaoImpl implements RecentDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfRecent;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfRecent;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfRecent;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllRecent;

    public RecentDaoImpl(RoomDatabase  __db) {
        this.__db = __db;
        this.__insertionAdapterOfRecent = new RecentInsertionAdapter(this, __db,7);
        this.__deletionAdapterOfRecent = new RecentDeleteOrUpdateAdapter(this, __db,0);
        this.__updateAdapterOfRecent = new RecentDeleteOrUpdateAdapter(this, __db,1);
        this.__preparedStmtOfDeleteAllRecent = new RecentDeleteAllStatement(this, __db,1);
    }

    /**
     * Static accessor that lets RecentQueryCallable's kind 0 branch reach the private database
     * field.
     */
    public static RoomDatabase getDatabase(RecentDaoImpl dao) {
        return dao.__db;
    }

    public final LiveData getAllRecent() {
        final java.lang.String _sql = "select * from recent_table";
        // The SQL has no bind parameters, hence the argument count of 0. The statement is released
        // later, in the callable's finalize.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // The observed table name must match the queried table so that writes to recent_table
        // trigger a requery.
        return this.__db.getInvalidationTracker().createLiveData(new java.lang.String[]{"recent_table"},
                new RecentQueryCallable(this, _statement,0));
    }
}
