/*
 * Checks that Room upgrades a version-5 "MessageAppDb" file through Migration5To6. createVersion5
 * writes such a file with the plain SQLite open helper, puts one ai_chat_table row in it and
 * closes it, so Room later opens it as an existing database. One test opens it with the migrations
 * and reads the new web_image_url column; the other opens it with none and expects Room to refuse.
 */
package sms.app.messages.app.message.box.message.data;

import sms.app.messages.app.message.box.message.me.StartedAppTest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;

import androidx.room.Room;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;
import sms.app.messages.app.message.box.message.me.dao.Migration1To2;
import sms.app.messages.app.message.box.message.me.dao.Migration2To3;
import sms.app.messages.app.message.box.message.me.dao.Migration3To4;
import sms.app.messages.app.message.box.message.me.dao.Migration4To5;
import sms.app.messages.app.message.box.message.me.dao.Migration5To6;
import sms.app.messages.app.message.box.message.me.work.OpenHelperDelegate;

@RunWith(RobolectricTestRunner.class)
public class SmsDatabaseMigrationTest extends StartedAppTest {

    // A "MessageAppDb" at version 5: today's tables, with ai_chat_table as Migration4To5 made it
    private static void createVersion5(Context context) {
        // The framework helper finds no file and calls onCreate at version 5, so the file is
        // stamped 5 without any of Room's checks.
        SupportSQLiteOpenHelper helper = new FrameworkSQLiteOpenHelperFactory().create(
                SupportSQLiteOpenHelper.Configuration.builder(context).name("MessageAppDb").callback(
                        new SupportSQLiteOpenHelper.Callback(5) {
                            @Override
                            public void onCreate(SupportSQLiteDatabase db) {
                                // Room's generated delegate creates every table of the current
                                // schema; the constructor numbers are passed as they stand.
                                new OpenHelperDelegate(null, 5, 2).createAllTables(db);
                                // The current ai_chat_table is replaced by its version-5 shape,
                                // which has every column except web_image_url, so the migration
                                // has a column to add.
                                db.execSQL("DROP TABLE ai_chat_table");
                                db.execSQL("CREATE TABLE ai_chat_table (chat_id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                                        + " response_status INTEGER, user_query TEXT, is_query_delete INTEGER NOT NULL DEFAULT 0,"
                                        + " response TEXT, is_response_delete INTEGER NOT NULL DEFAULT 0,"
                                        + " is_image_query INTEGER NOT NULL DEFAULT 0, image_path TEXT NOT NULL DEFAULT '[]',"
                                        + " reply_type INTEGER NOT NULL DEFAULT -1, reply_id INTEGER NOT NULL DEFAULT 0,"
                                        + " reply_for TEXT, date INTEGER NOT NULL DEFAULT 0)");
                            }

                            // Left empty because a new file only goes through onCreate.
                            @Override
                            public void onUpgrade(SupportSQLiteDatabase db, int oldVersion, int newVersion) {
                            }
                        }).build());
        SupportSQLiteDatabase db = helper.getWritableDatabase();
        // One old row, with every other column on its default, for the migration to fill.
        db.execSQL("INSERT INTO ai_chat_table (user_query, date) VALUES ('hello', 7)");
        // Closing releases the file before Room opens it under the same name.
        helper.close();
    }

    @Test
    public void migration5To6AddsWebImageUrlWithAnEmptyListForOldRows() {
        Context context = RuntimeEnvironment.getApplication();
        createVersion5(context);

        SmsDatabase database = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb")
                .allowMainThreadQueries()
                .addMigrations(Migration1To2.INSTANCE, Migration2To3.INSTANCE, Migration3To4.INSTANCE,
                        Migration4To5.INSTANCE, Migration5To6.INSTANCE)
                .build();
        // The query is the first use of the database, so Room opens it here and runs migrations
        // from 5; the earlier migrations are registered but a version-5 file never needs them.
        try (Cursor cursor = database.query("SELECT user_query, web_image_url FROM ai_chat_table", null)) {
            assertTrue(cursor.moveToFirst());
            assertEquals("hello", cursor.getString(0));
            // The old row gets "[]", an empty list, in the added column.
            assertEquals("[]", cursor.getString(1));
        }
        // After the open the file is stamped version 6.
        assertEquals(6, database.getOpenHelper().getReadableDatabase().getVersion());
        database.close();
    }

    @Test(expected = IllegalStateException.class)
    public void openingVersion5WithoutTheMigrationFails() {
        Context context = RuntimeEnvironment.getApplication();
        createVersion5(context);
        // No migration is registered and destructive fallback is not enabled, so Room has no path
        // from 5 to 6.
        SmsDatabase database = Room.databaseBuilder(context, SmsDatabase.class, "MessageAppDb")
                .allowMainThreadQueries()
                .build();
        // Room opens the file lazily; asking for the writable database forces the open that throws
        // IllegalStateException.
        database.getOpenHelper().getWritableDatabase();
    }
}
