/*
 * Abstract Room database with two DAOs, a static slot holding one shared instance, and two hooks
 * that pass database creation and open events on to the registered Room callbacks. The instance is
 * stored by setInstance from outside and is not synchronized here.
 */
package com.example.demoapp.caller.database;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import sms.app.messages.app.message.box.message.me.logging2.AppLogger;
import sms.app.messages.app.message.box.message.me.data.RecentDao;
import sms.app.messages.app.message.box.message.me.database.DatabaseCompanion;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDao;

public abstract class CallDatabase extends RoomDatabase {

    /**
     * Null until setInstance is called; getInstance just returns whatever was last stored.
     */
    private static CallDatabase instance;
    public static final DatabaseCompanion Companion = new DatabaseCompanion(null);
    private static final AppLogger roomCallback = new AppLogger();

    public static final CallDatabase getInstance() {
        return instance;
    }

    public static final AppLogger getRoomCallback() {
        return roomCallback;
    }

    public static final void setInstance(CallDatabase instance) {
        CallDatabase.instance = instance;
    }

    public abstract RecentDao getRecentDao();

    public abstract ReminderDao getReminderDao();

    // Called by the open helper's delegate: the database file was just created
    public final void onDatabaseCreated(SupportSQLiteDatabase db) {
        // mCallbacks is null when no callbacks were registered, so the loop is skipped.
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onCreate(db);
            }
        }
    }

    // Called by the open helper's delegate: the database is open and its schema is current
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The open database is stored and the invalidation tracker set up before any callback
        // runs, so onOpen callbacks already see a usable database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
            for (RoomDatabase.Callback callback : mCallbacks) {
                callback.onOpen(db);
            }
        }
    }
}
