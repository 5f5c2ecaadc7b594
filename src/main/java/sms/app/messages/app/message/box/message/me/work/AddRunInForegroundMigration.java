/*
 * Room migration from schema version 8 to 9 that adds the run_in_foreground integer column to
 * workspec; as it is NOT NULL, existing rows get the default 0.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class AddRunInForegroundMigration extends Migration {

    public static final AddRunInForegroundMigration instance =
            new AddRunInForegroundMigration(8, 9);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE workspec ADD COLUMN `run_in_foreground` INTEGER NOT NULL DEFAULT 0");
    }

    public AddRunInForegroundMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
