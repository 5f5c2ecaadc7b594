/*
 * Moves the database from version 3 to 4 by adding an unread-message counter and a regex-check
 * flag to conversations, plus a language to messages.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration3To4 extends Migration {
    public static final Migration3To4 INSTANCE = new Migration3To4(3, 4);

    public Migration3To4(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportsqlitedatabase) {
        // Both integer columns default to 0, so existing conversations start unchecked.
        supportsqlitedatabase.execSQL("ALTER TABLE conversation_table ADD COLUMN unReadMessageCount INTEGER NOT NULL DEFAULT 0");
        supportsqlitedatabase.execSQL("ALTER TABLE conversation_table ADD COLUMN regExCheck INTEGER NOT NULL DEFAULT 0");
        // Messages stored before this step are given 'en' as their language.
        supportsqlitedatabase.execSQL("ALTER TABLE messages_table ADD COLUMN messageLanguage TEXT NOT NULL DEFAULT 'en'");
    }
}
