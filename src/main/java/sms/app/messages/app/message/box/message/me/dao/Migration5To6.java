/*
 * Moves the database from version 5 to 6 by adding a web image URL list to AI chat rows.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration5To6 extends Migration {
    public static final Migration5To6 INSTANCE = new Migration5To6(5, 6);

    public Migration5To6(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportsqlitedatabase) {
        // Chat rows that already exist get '[]' so the NOT NULL rule holds.
        supportsqlitedatabase.execSQL("ALTER TABLE ai_chat_table ADD COLUMN web_image_url TEXT NOT NULL DEFAULT '[]'");
    }
}
