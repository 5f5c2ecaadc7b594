/*
 * Moves the database from version 2 to 3 by adding a name column to scheduled messages.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration2To3 extends Migration {
    public static final Migration2To3 INSTANCE = new Migration2To3(2, 3);

    public Migration2To3(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportsqlitedatabase) {
        // A NOT NULL column needs a default here, so rows that already exist get an empty string.
        supportsqlitedatabase.execSQL("ALTER TABLE schedule_message_table ADD COLUMN name TEXT NOT NULL DEFAULT ''");
    }
}
