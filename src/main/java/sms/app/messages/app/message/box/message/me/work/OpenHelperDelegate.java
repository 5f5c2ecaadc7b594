/*
 * Gives Room the create, drop, creation-callback, open-callback and validation steps for one of
 * two hand-written schemas. The schema number picks one list of CREATE statements, and every step
 * works from that list. Dropping and validating parse the table and column names back out of the
 * same SQL text with two regexes, so editing a CREATE string changes all three steps together. The
 * two callbacks are forwarded to the database class that matches the schema.
 */
package sms.app.messages.app.message.box.message.me.work;

import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;

import java.util.LinkedHashSet;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.example.demoapp.caller.database.CallDatabase;
import sms.app.messages.app.message.box.message.data_module.database.SmsDatabase;

/**
 * The open-helper delegate of the app's Room databases: creates, drops and checks the tables of
 * one schema. schema 1 is the caller database (CallDatabase), 2 the messages database
 * (SmsDatabase, "MessageAppDb").
 */
public final class OpenHelperDelegate extends RoomOpenHelper.Delegate {
    /**
     * No statement declares a foreign key, so the creation and drop order of these tables does not
     * matter.
     */
    private static final String[] CALLER_TABLES = {
            "CREATE TABLE IF NOT EXISTS `recent_table` (`title` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)",
            "CREATE TABLE IF NOT EXISTS `reminder_table` (`title` TEXT NOT NULL, `hours` INTEGER NOT NULL, `min` INTEGER NOT NULL, `color` INTEGER NOT NULL, `date` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT)"
    };
    /**
     * Several columns carry DEFAULT values. Validation compares only column names, so changing a
     * type, nullability or default here does not make validation fail.
     */
    private static final String[] MESSAGE_TABLES = {
            "CREATE TABLE IF NOT EXISTS `messages_table` (`threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `boxId` INTEGER NOT NULL, `type` TEXT NOT NULL, `date` INTEGER NOT NULL, `dateSent` INTEGER NOT NULL, `seen` INTEGER NOT NULL, `read` INTEGER NOT NULL, `locked` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `starred` INTEGER NOT NULL, `body` TEXT NOT NULL, `errorCode` INTEGER NOT NULL, `deliveryStatus` INTEGER NOT NULL, `mmsDeliveryStatusString` TEXT NOT NULL, `readReportString` TEXT NOT NULL, `errorType` INTEGER NOT NULL, `messageSize` INTEGER NOT NULL, `messageType` INTEGER NOT NULL, `messageCatType` INTEGER NOT NULL, `mmsStatus` INTEGER NOT NULL, `subject` TEXT NOT NULL, `otpCode` TEXT NOT NULL, `parts` TEXT NOT NULL, `messageLanguage` TEXT NOT NULL DEFAULT 'en', `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `mms_part` (`id` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, `type` TEXT NOT NULL, `seq` INTEGER NOT NULL, `name` TEXT, `text` TEXT, `data` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `conversation_table` (`id` INTEGER NOT NULL, `archived` INTEGER NOT NULL, `blocked` INTEGER NOT NULL, `pinned` INTEGER NOT NULL, `recipientsIds` TEXT NOT NULL, `recipients` TEXT NOT NULL, `date` INTEGER NOT NULL, `snippet` TEXT NOT NULL, `unReadMessageCount` INTEGER NOT NULL DEFAULT 0, `regExCheck` INTEGER NOT NULL DEFAULT 0, `lastMessage` TEXT, `unread` INTEGER NOT NULL, `draft` TEXT NOT NULL, `messageCatType` INTEGER NOT NULL, `messageCount` INTEGER NOT NULL, `otpCode` TEXT NOT NULL, `blockReason` TEXT, `name` TEXT NOT NULL, `shortCode` INTEGER NOT NULL, `isAiChat` INTEGER NOT NULL DEFAULT 0, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `recipient_table` (`id` INTEGER NOT NULL, `address` TEXT NOT NULL, `contact` TEXT, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `contact_table` (`lookupKey` TEXT NOT NULL, `numbers` TEXT NOT NULL, `name` TEXT NOT NULL, `photoUri` TEXT, `starred` INTEGER NOT NULL, `lastUpdate` INTEGER NOT NULL, PRIMARY KEY(`lookupKey`))",
            "CREATE TABLE IF NOT EXISTS `phone_number_table` (`isSelected` INTEGER NOT NULL, `contactAddress` TEXT NOT NULL, `isDefault` INTEGER NOT NULL, `id` INTEGER NOT NULL, `type` TEXT NOT NULL, `accountType` TEXT, PRIMARY KEY(`id`))",
            "CREATE TABLE IF NOT EXISTS `starred_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `threadId` INTEGER NOT NULL, `contentId` INTEGER NOT NULL, `address` TEXT NOT NULL, `recipientIds` TEXT NOT NULL, `date` INTEGER NOT NULL, `starredTime` INTEGER NOT NULL, `type` TEXT NOT NULL, `body` TEXT NOT NULL, `subject` TEXT NOT NULL, `parts` TEXT NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `schedule_message_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `date` INTEGER NOT NULL, `subId` INTEGER NOT NULL, `recipientsListIds` TEXT NOT NULL, `address` TEXT NOT NULL, `recipientsNameList` TEXT NOT NULL, `name` TEXT NOT NULL DEFAULT '', `sendAsGroup` INTEGER NOT NULL, `body` TEXT NOT NULL, `attachmentsList` TEXT NOT NULL, `threadId` INTEGER NOT NULL)",
            "CREATE TABLE IF NOT EXISTS `contact_group_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `contacts` TEXT)",
            "CREATE TABLE IF NOT EXISTS `ai_chat_table` (`chat_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `response_status` INTEGER, `user_query` TEXT, `is_query_delete` INTEGER NOT NULL DEFAULT 0, `response` TEXT, `is_response_delete` INTEGER NOT NULL DEFAULT 0, `is_image_query` INTEGER NOT NULL DEFAULT 0, `image_path` TEXT NOT NULL DEFAULT '[]', `reply_type` INTEGER NOT NULL DEFAULT -1, `reply_id` INTEGER NOT NULL DEFAULT 0, `reply_for` TEXT, `date` INTEGER NOT NULL DEFAULT 0, `web_image_url` TEXT NOT NULL DEFAULT '[]')"
    };
    /**
     * Finds the first backticked name directly followed by " (". In "CREATE TABLE IF NOT EXISTS
     * `recent_table` (`title` TEXT..." that is recent_table, since `title` is followed by a space
     * and a type, not by "(".
     */
    private static final Pattern TABLE = Pattern.compile("`(\\w+)` \\(");
    /**
     * Matches a backticked name after "(" or "," plus an optional space and followed by a space,
     * which fits each column definition. The table name (after a plain space) and PRIMARY
     * KEY(`id`) (followed by ")") do not match, so mms_part yields id, messageId, type, seq, name,
     * text and data once each.
     */
    private static final Pattern COLUMN = Pattern.compile("[(,] ?`(\\w+)` ");

    private final RoomDatabase database;
    private final int schema;

    /**
     * version goes to Room's delegate as the schema version. schema picks both the table list and
     * the database class the callbacks cast to, so it has to agree with the database passed in.
     */
    public OpenHelperDelegate(RoomDatabase database, int version, int schema) {
        super(version);
        this.database = database;
        this.schema = schema;
    }

    private String[] tables() {
        // Any value other than 1, not just 2, selects the message tables.
        return this.schema == 1 ? CALLER_TABLES : MESSAGE_TABLES;
    }

    @Override
    public final void createAllTables(SupportSQLiteDatabase db) {
        // IF NOT EXISTS lets this run on a file that already holds some of the tables without
        // failing.
        for (String sql : tables()) {
            db.execSQL(sql);
        }
    }

    @Override
    public final void dropAllTables(SupportSQLiteDatabase db) {
        for (String sql : tables()) {
            Matcher table = TABLE.matcher(sql);
            // find() positions the matcher so group(1) holds the table name. Each CREATE string
            // here begins with a backticked name followed by " (".
            table.find();
            db.execSQL("DROP TABLE IF EXISTS `" + table.group(1) + "`");
        }
    }

    @Override
    public final void onCreate(SupportSQLiteDatabase db) {
        // Schema 1 goes to the caller database and anything else to the message database. The cast
        // throws ClassCastException if the database passed in is the other kind.
        if (this.schema == 1) {
            ((CallDatabase) this.database).onDatabaseCreated(db);
        } else {
            ((SmsDatabase) this.database).onDatabaseCreated(db);
        }
    }

    @Override
    public final void onOpen(SupportSQLiteDatabase db) {
        if (this.schema == 1) {
            ((CallDatabase) this.database).onDatabaseOpened(db);
        } else {
            ((SmsDatabase) this.database).onDatabaseOpened(db);
        }
    }

    /**
     * After a migration every table must exist with exactly the columns its CREATE statement names.
     */
    @Override
    public final RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase db) {
        for (String sql : tables()) {
            Matcher table = TABLE.matcher(sql);
            table.find();
            // Column names in CREATE order, for example {title, id} for recent_table. Being a set,
            // it keeps each name once.
            Set<String> expected = new LinkedHashSet<>();
            Matcher column = COLUMN.matcher(sql);
            while (column.find()) {
                expected.add(column.group(1));
            }
            // Set equality ignores column order, so only which names are present on each side
            // counts.
            Set<String> found = TableInfo.read(db, table.group(1)).columns.keySet();
            if (!expected.equals(found)) {
                // Stops at the first table whose names differ, and the message names it and lists
                // both name sets.
                return new RoomOpenHelper.ValidationResult(false, table.group(1) + "\n Expected: " + expected + "\n Found: " + found);
            }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
