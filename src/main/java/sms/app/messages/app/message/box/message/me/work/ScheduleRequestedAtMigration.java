/*
 * Room migration from schema version 3 to 4 that sets schedule_requested_at from -1 to 0 on rows
 * with a nonzero interval_duration and a state other than 2, 3 or 5.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;

public final class ScheduleRequestedAtMigration extends Migration {

    public static final ScheduleRequestedAtMigration instance =
            new ScheduleRequestedAtMigration(3, 4);

    @Override
    public void migrate(SupportSQLiteDatabase database) {
        // For example, a row with state 0, schedule_requested_at -1 and interval_duration 900000
        // becomes 0, while one with state 2 or an interval_duration of 0 is left unchanged.
        database.execSQL(
        "\n" +
                "    UPDATE workspec SET schedule_requested_at = 0\n" +
                "    WHERE state NOT IN (2, 3, 5)\n" +
                "        AND schedule_requested_at = -1\n" +
                "        AND interval_duration <> 0\n" +
                "    "
        );
    }

    public ScheduleRequestedAtMigration(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
