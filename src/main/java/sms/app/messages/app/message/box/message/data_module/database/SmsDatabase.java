package sms.app.messages.app.message.box.message.data_module.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

import sms.app.messages.app.message.box.message.me.dao.MessageDao;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

public abstract class SmsDatabase extends RoomDatabase {
    /**
     * Implemented by SmsDatabase_Impl, which creates one instance lazily and reuses it.
     */
    public abstract Migrations getSmsDao();

    public final Migrations smsDao() {
        return getSmsDao();
    }

    public final MessageDao messageDao() {
        return (MessageDao) getSmsDao();
    }

    // Called by the open helper's delegate: the database file was just created
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    // Called by the open helper's delegate: the database is open and its schema is current
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
