/*
 * Room migration from schema version 11 to 12 that adds the out_of_quota_policy integer column to
 * workspec; existing rows get 0 through the NOT NULL default.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class OutOfQuotaPolicyMigration extends Migration {

    public static final OutOfQuotaPolicyMigration instance =
            new OutOfQuotaPolicyMigration(11, 12);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        database.execSQL("ALTER TABLE workspec ADD COLUMN `out_of_quota_policy` INTEGER NOT NULL DEFAULT 0");
    }

    public OutOfQuotaPolicyMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
