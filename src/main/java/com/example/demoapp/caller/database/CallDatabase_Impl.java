/*
 * Concrete Room database that builds its SQLite open helper, registers two tables for change
 * tracking, wipes both tables on request, and creates each DAO lazily. createOpenHelper wraps a
 * RoomOpenHelper, which holds an OpenHelperDelegate for this database, inside the helper that the
 * configured factory makes. The same table names appear in the invalidation tracker and in
 * clearAllTables, so a new table must be added in both places. The DAO getters use double-checked
 * locking on this object, so each database instance creates at most one DAO of each kind.
 */
package com.example.demoapp.caller.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import sms.app.messages.app.message.box.message.me.data.RecentDao;
import sms.app.messages.app.message.box.message.me.data.RecentDaoImpl;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDao;
import sms.app.messages.app.message.box.message.me.reminder.ReminderDaoImpl;
import sms.app.messages.app.message.box.message.me.work.OpenHelperDelegate;

public final class CallDatabase_Impl extends CallDatabase {
    private volatile RecentDao _recentDao;
    private volatile ReminderDao _reminderDao;

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate receives this database and the two integer arguments, and RoomOpenHelper
        // receives the two hash strings as they stand. The helper then takes the configured
        // database name.
        RoomOpenHelper _openCallback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 1, 1),
                "e321ec6f5c7e529f748ab1d2eb508a61", "de6304f7c0a85df6e1997e714b7e40e9");
        SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        _sqliteConfigBuilder.name(config.name);
        _sqliteConfigBuilder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _sqliteConfig = _sqliteConfigBuilder.build();
        SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are declared. Only the two named
        // tables are watched for changes.
        HashMap _shadowTablesMap = new HashMap<>(0);
        HashMap _viewTables = new HashMap<>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "recent_table", "reminder_table");
    }

    /**
     * Each DAO maps to an empty list, so neither DAO needs a type converter.
     */
    public final Map getRequiredTypeConverters() {
        HashMap _typeConvertersMap = new HashMap<>();
        _typeConvertersMap.put(RecentDao.class, Collections.emptyList());
        _typeConvertersMap.put(ReminderDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet<>();
    }

    @Override
    public final void clearAllTables() {
        // Fails if called on the main thread, because the deletes and VACUUM below block on disk
        // I/O.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `recent_table`");
            _db.execSQL("DELETE FROM `reminder_table`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM run only after the transaction has ended. VACUUM is
            // skipped while an outer transaction is still open, because SQLite refuses VACUUM
            // inside a transaction.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public final List getAutoMigrations(Map autoMigrationSpecs) {
        return new ArrayList<>();
    }

    @Override
    public final RecentDao getRecentDao() {
        // The fast path reads the volatile field without locking. The recheck inside synchronized
        // stops two threads from both building a RecentDaoImpl.
        if (_recentDao != null) {
            return _recentDao;
        }
        RecentDao dao;
        synchronized (this) {
            if (_recentDao == null) {
                _recentDao = new RecentDaoImpl(this);
            }
            dao = _recentDao;
        }
        return dao;
    }

    @Override
    public final ReminderDao getReminderDao() {
        // Same double-checked pattern as getRecentDao, guarded by the same lock on this object.
        if (_reminderDao != null) {
            return _reminderDao;
        }
        ReminderDao dao;
        synchronized (this) {
            if (_reminderDao == null) {
                _reminderDao = new ReminderDaoImpl(this);
            }
            dao = _reminderDao;
        }
        return dao;
    }
}
