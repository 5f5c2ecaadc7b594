package sms.app.messages.app.message.box.message.me.work;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Room migration from schema version 4 to 5 that adds two integer columns to workspec,
 * trigger_content_update_delay and trigger_max_content_delay.
 */
public final class AddTriggerDelayMigration extends Migration {

    public static final AddTriggerDelayMigration instance =
            new AddTriggerDelayMigration(4, 5);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // SQLite only accepts a NOT NULL added column with a non-null default, so existing rows
        // get -1 in both columns.
        database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_content_update_delay` INTEGER NOT NULL DEFAULT -1");
        database.execSQL("ALTER TABLE workspec ADD COLUMN `trigger_max_content_delay` INTEGER NOT NULL DEFAULT -1");
    }

    public AddTriggerDelayMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
