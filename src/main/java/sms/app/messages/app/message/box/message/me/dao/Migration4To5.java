/*
 * Moves the database from version 4 to 5 by creating the AI chat table and marking which
 * conversations are AI chats.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration4To5 extends Migration {
    public static final Migration4To5 INSTANCE = new Migration4To5(4, 5);

    public Migration4To5(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportsqlitedatabase) {
        // IF NOT EXISTS keeps this from failing when the table is already present. Defaults fill
        // rows inserted without these values, for example image_path '[]' and reply_type -1.
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS ai_chat_table (\n    chat_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,\n    response_status INTEGER,\n    user_query TEXT,\n    is_query_delete INTEGER NOT NULL DEFAULT 0,\n    response TEXT,\n    is_response_delete INTEGER NOT NULL DEFAULT 0,\n    is_image_query INTEGER NOT NULL DEFAULT 0,\n    image_path TEXT NOT NULL DEFAULT '[]',\n    reply_type INTEGER NOT NULL DEFAULT -1,\n    reply_id INTEGER NOT NULL DEFAULT 0,\n    reply_for TEXT,\n    date INTEGER NOT NULL DEFAULT 0\n)");
        // Existing conversations get 0 and so count as non-AI chats.
        supportsqlitedatabase.execSQL("ALTER TABLE conversation_table ADD COLUMN isAiChat INTEGER NOT NULL DEFAULT 0");
    }
}
