/*
 * Moves phone_number_table from schema version 1 to 2, renaming column address to contactAddress
 * by rebuilding the table. The steps run in a fixed order: create a copy with the new schema, copy
 * each row across, drop the old table, then rename the copy. Copying must come before the drop, or
 * the rows are lost.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.room.migration.Migration;

public final class Migration1To2 extends Migration {
    /**
     * A single shared instance covering the step from version 1 to 2.
     */
    public static final Migration1To2 INSTANCE = new Migration1To2(1, 2);

    public Migration1To2(int i, int i2) {
        super(i, i2);
    }

    @Override // androidx.room.migration.Migration
    public final void migrate(SupportSQLiteDatabase supportsqlitedatabase) {
        supportsqlitedatabase.execSQL("CREATE TABLE IF NOT EXISTS `phone_number_table_new` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))");
        // Columns pair up by position, so the old address lands in contactAddress.
        supportsqlitedatabase.execSQL("INSERT INTO phone_number_table_new (`isSelected`, `contactAddress`, `isDefault`, `id`, `type`, `accountType`) SELECT `isSelected`, `address`, `isDefault`, `id`, `type`, `accountType` FROM phone_number_table");
        supportsqlitedatabase.execSQL("DROP TABLE phone_number_table");
        // The rename succeeds only because the drop has already freed the old table name.
        supportsqlitedatabase.execSQL("ALTER TABLE phone_number_table_new RENAME TO phone_number_table");
    }
}
