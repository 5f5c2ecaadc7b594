/*
 * Room migration from schema version 7 to 8 that adds an index on workspec's period_start_time
 * column.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class PeriodStartTimeIndexMigration extends Migration {

    public static final PeriodStartTimeIndexMigration instance =
            new PeriodStartTimeIndexMigration(7, 8);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // IF NOT EXISTS keeps this from failing if the index is already there; the surrounding
        // whitespace does not affect the statement.
        database.execSQL(
        "\n" +
                "    CREATE INDEX IF NOT EXISTS `index_WorkSpec_period_start_time` ON `workspec`(`period_start_time`)\n" +
                "    "
        );
    }

    public PeriodStartTimeIndexMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
