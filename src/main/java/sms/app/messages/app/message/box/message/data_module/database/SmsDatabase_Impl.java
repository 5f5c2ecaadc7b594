/*
 * Concrete Room database that builds the SQLite open helper around a delegate and two schema
 * identity hashes. It tracks changes on ten tables, lazily creates one shared DAO instance, and
 * can wipe every table. Callers reach that DAO through getSmsDao, which SmsDatabase's smsDao and
 * messageDao both wrap.
 */
package sms.app.messages.app.message.box.message.data_module.database;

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
import sms.app.messages.app.message.box.message.me.work.OpenHelperDelegate;
import sms.app.messages.app.message.box.message.me.dao.MessageDao_Impl;
import sms.app.messages.app.message.box.message.me.dao.Migrations;

public final class SmsDatabase_Impl extends SmsDatabase {
    /**
     * Volatile so the unlocked first check in getSmsDao sees an instance fully published by
     * another thread.
     */
    private volatile Migrations _smsDao;

    @Override
    public final InvalidationTracker createInvalidationTracker() {
        HashMap _shadowTablesMap = new HashMap(0);
        HashMap _viewTables = new HashMap(0);
        // Observers can watch only the tables listed here, so a table left out would never trigger
        // invalidation; the two empty maps mean there are no shadow tables or views.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "messages_table", "mms_part", "conversation_table", "recipient_table", "contact_table", "phone_number_table", "starred_table", "schedule_message_table", "contact_group_table", "ai_chat_table");
    }

    public final Set getRequiredAutoMigrationSpecs() {
        return new HashSet();
    }

    public final Map getDaoDependencies() {
        HashMap _hashMap = new HashMap();
        _hashMap.put(Migrations.class, Collections.emptyList());
        return _hashMap;
    }

    @Override
    public final Migrations getSmsDao() {
        Migrations migrations;
        // Double-checked locking: the fast path skips the lock once the DAO exists, and the
        // re-check inside the lock stops two threads from each creating a MessageDao_Impl.
        if (this._smsDao != null) {
            return this._smsDao;
        }
        synchronized (this) {
            if (this._smsDao == null) {
                this._smsDao = new MessageDao_Impl(this);
            }
            migrations = this._smsDao;
        }
        return migrations;
    }

    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration _configuration) {
        // RoomOpenHelper checks the two hash strings against the identity stored in the opened
        // database file.
        RoomOpenHelper _openCallback = new RoomOpenHelper(_configuration, new OpenHelperDelegate(this, 6, 2), "4fb3e4f342a9afe06a58153ce78c352f", "a3efc8f3b2c70ee0dd65d841dc402e6f");
        SupportSQLiteOpenHelper.Configuration.Builder _builder = SupportSQLiteOpenHelper.Configuration.builder(_configuration.context);
        _builder.name(_configuration.name);
        _builder.callback(_openCallback);
        SupportSQLiteOpenHelper.Configuration _helperConfiguration = _builder.build();
        return _configuration.sqliteOpenHelperFactory.create(_helperConfiguration);
    }

    @Override
    public final void clearAllTables() {
        // Refused on the main thread because it deletes every row and may rewrite the whole file.
        super.assertNotMainThread();
        SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction, so a failure part way through leaves every table
            // unchanged.
            super.beginTransaction();
            for (String table : new String[]{"messages_table", "mms_part", "conversation_table", "recipient_table", "contact_table", "phone_number_table", "starred_table", "schedule_message_table", "contact_group_table", "ai_chat_table"}) {
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The WAL checkpoint and VACUUM run in finally, even after a failed delete; the
            // checkpoint flushes the log into the main file so VACUUM can shrink it.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM fails inside a transaction, so it is skipped when the caller still holds an
            // outer one.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    public final List getAutoMigrations(Map _autoMigrationSpecs) {
        return new ArrayList();
    }
}
