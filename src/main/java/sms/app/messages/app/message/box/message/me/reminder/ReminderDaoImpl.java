/*
 * Runs the Room reads and writes on reminder_table. Inserts and deletes each run in their own
 * transaction through an adapter, and the full list is returned as LiveData tied to the table.
 */
package sms.app.messages.app.message.box.message.me.reminder;

import com.example.demoapp.caller.database.reminder.Reminder;

import sms.app.messages.app.message.box.message.me.data.RecentQueryCallable;
import sms.app.messages.app.message.box.message.me.dao.RecentDeleteAllStatement;
import sms.app.messages.app.message.box.message.me.dao.RecentInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;

public final class ReminderDaoImpl implements ReminderDao {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter __insertionAdapterOfReminder;
    private final EntityDeletionOrUpdateAdapter __deletionAdapterOfReminder;
    private final EntityDeletionOrUpdateAdapter __updateAdapterOfReminder;
    private final SharedSQLiteStatement __preparedStmtOfDeleteAllReminder;

    public ReminderDaoImpl(RoomDatabase appDatabase) {
        this.__db = appDatabase;
        // The trailing numbers select which statement the shared adapter and statement classes
        // build; the deletion and update adapters pick their SQL with 0 and 1.
        this.__insertionAdapterOfReminder = new RecentInsertionAdapter(this, appDatabase, 8);
        this.__deletionAdapterOfReminder = new ReminderMutationAdapter(appDatabase, 0);
        this.__updateAdapterOfReminder = new ReminderMutationAdapter(appDatabase, 1);
        this.__preparedStmtOfDeleteAllReminder = new RecentDeleteAllStatement(this, appDatabase, 2);
    }

    public static RoomDatabase getDatabase(ReminderDaoImpl value) {
        return value.__db;
    }

    public final void insertReminder(final Reminder reminder) {
        // Room throws here if the call comes from inside a suspending transaction, which stops a
        // blocking write from mixing with it.
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfReminder.insert(reminder);
            this.__db.setTransactionSuccessful();
        } finally {
            // Running in finally ends the transaction in every case; if the adapter threw before
            // setTransactionSuccessful, Room rolls the insert back.
            this.__db.endTransaction();
        }
    }

    public final void deleteReminder(final Reminder reminder) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            // The deletion adapter binds only the id, so the row is matched by its key, not by its
            // other fields.
            this.__deletionAdapterOfReminder.handle(reminder);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    public final LiveData getAllReminders() {
        // The query takes no arguments, hence 0; rows come back ordered by title, from Z to A.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("select * from reminder_table order by title desc", 0);
        // The invalidation tracker re-runs the callable whenever reminder_table changes, so
        // observers get the new list after each insert or delete.
        return this.__db.getInvalidationTracker().createLiveData(new String[]{"reminder_table"}, new RecentQueryCallable(this, query, 1));
    }
}
