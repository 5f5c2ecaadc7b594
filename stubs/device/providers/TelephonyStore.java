/*
 * Stands in for the device's telephony store (the SMS/MMS database behind the "sms", "mms" and
 * "mms-sms" providers), which Robolectric does not have. Tests register the providers with
 * Robolectric.setupContentProvider. It keeps what is inserted and answers queries from it.
 */
package device.providers;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.TreeSet;

/**
 * The SQLite database shared by SmsProvider, MmsProvider and MmsSmsProvider, with the device's
 * table and column names (sms, pdu, part, addr, threads, canonical_addresses).
 */
final class TelephonyStore extends SQLiteOpenHelper {
    private static TelephonyStore instance;

    static synchronized TelephonyStore get(Context context) {
        if (instance == null || instance.context != context.getApplicationContext()) {
            instance = new TelephonyStore(context.getApplicationContext());
        }
        return instance;
    }

    private final Context context;

    private TelephonyStore(Context context) {
        super(context, "device-telephony.db", null, 1);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE sms (_id INTEGER PRIMARY KEY, thread_id INTEGER, address TEXT, person INTEGER, date INTEGER,"
                + " date_sent INTEGER DEFAULT 0, protocol INTEGER, read INTEGER DEFAULT 0, status INTEGER DEFAULT -1,"
                + " type INTEGER, reply_path_present INTEGER, subject TEXT, body TEXT, service_center TEXT,"
                + " locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, error_code INTEGER DEFAULT 0, creator TEXT,"
                + " seen INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE pdu (_id INTEGER PRIMARY KEY, thread_id INTEGER, date INTEGER, date_sent INTEGER DEFAULT 0,"
                + " msg_box INTEGER, read INTEGER DEFAULT 0, m_id TEXT, sub TEXT, sub_cs INTEGER, ct_t TEXT, ct_l TEXT,"
                + " exp INTEGER, m_cls TEXT, m_type INTEGER, v INTEGER, m_size INTEGER, pri INTEGER, rr INTEGER,"
                + " rpt_a INTEGER, resp_st INTEGER, st INTEGER, tr_id TEXT, retr_st INTEGER, retr_txt TEXT,"
                + " retr_txt_cs INTEGER, read_status INTEGER, ct_cls INTEGER, resp_txt TEXT, d_tm INTEGER,"
                + " d_rpt INTEGER, locked INTEGER DEFAULT 0, sub_id INTEGER DEFAULT -1, seen INTEGER DEFAULT 0,"
                + " creator TEXT, text_only INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE part (_id INTEGER PRIMARY KEY, mid INTEGER, seq INTEGER DEFAULT 0, ct TEXT, name TEXT,"
                + " chset INTEGER, cd TEXT, fn TEXT, cid TEXT, cl TEXT, ctt_s INTEGER, ctt_t TEXT, _data TEXT, text TEXT)");
        db.execSQL("CREATE TABLE addr (_id INTEGER PRIMARY KEY, msg_id INTEGER, contact_id INTEGER, address TEXT,"
                + " type INTEGER, charset INTEGER)");
        db.execSQL("CREATE TABLE threads (_id INTEGER PRIMARY KEY AUTOINCREMENT, date INTEGER DEFAULT 0,"
                + " message_count INTEGER DEFAULT 0, recipient_ids TEXT, snippet TEXT, snippet_cs INTEGER DEFAULT 0,"
                + " read INTEGER DEFAULT 1, archived INTEGER DEFAULT 0, type INTEGER DEFAULT 0, error INTEGER DEFAULT 0,"
                + " has_attachment INTEGER DEFAULT 0)");
        db.execSQL("CREATE TABLE canonical_addresses (_id INTEGER PRIMARY KEY AUTOINCREMENT, address TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * The thread whose recipients are exactly these addresses, created when there is none (as
     * Telephony.Threads.getOrCreateThreadId does on a device).
     */
    long getOrCreateThreadId(List<String> recipients) {
        SQLiteDatabase db = getWritableDatabase();
        TreeSet<Long> ids = new TreeSet<>();
        for (String address : recipients) {
            ids.add(getOrCreateAddressId(db, address));
        }
        StringBuilder recipientIds = new StringBuilder();
        for (Long id : ids) {
            if (recipientIds.length() > 0) {
                recipientIds.append(' ');
            }
            recipientIds.append(id);
        }
        try (Cursor cursor = db.query("threads", new String[]{"_id"}, "recipient_ids = ?",
                new String[]{recipientIds.toString()}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("recipient_ids", recipientIds.toString());
        values.put("date", System.currentTimeMillis());
        return db.insert("threads", null, values);
    }

    private static long getOrCreateAddressId(SQLiteDatabase db, String address) {
        // Here an address matches only the same text. The device's provider also treats a phone
        // number written another way as the same address.
        try (Cursor cursor = db.query("canonical_addresses", new String[]{"_id"}, "address = ?",
                new String[]{address}, null, null, null)) {
            if (cursor.moveToFirst()) {
                return cursor.getLong(0);
            }
        }
        ContentValues values = new ContentValues();
        values.put("address", address);
        return db.insert("canonical_addresses", null, values);
    }

    /**
     * Brings a thread's date, snippet, message count and read flag up to date with its newest
     * message, as the device's database triggers do; a thread left without messages is removed.
     */
    void updateThread(long threadId) {
        SQLiteDatabase db = getWritableDatabase();
        String[] args = {String.valueOf(threadId)};
        long count = 0;
        long unread = 0;
        try (Cursor cursor = db.rawQuery("SELECT (SELECT COUNT(*) FROM sms WHERE thread_id = ?1 AND type != 3)"
                + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = ?1 AND msg_box != 3),"
                + " (SELECT COUNT(*) FROM sms WHERE thread_id = ?1 AND read = 0)"
                + " + (SELECT COUNT(*) FROM pdu WHERE thread_id = ?1 AND read = 0)", args)) {
            cursor.moveToFirst();
            count = cursor.getLong(0);
            unread = cursor.getLong(1);
        }
        // A thread holding only drafts is removed here. The device's provider keeps a thread while
        // any sms or pdu row still names it.
        if (count == 0) {
            db.delete("threads", "_id = ?", args);
            return;
        }
        ContentValues values = new ContentValues();
        values.put("message_count", count);
        values.put("read", unread == 0 ? 1 : 0);
        try (Cursor cursor = db.rawQuery("SELECT date, snippet, snippet_cs FROM (SELECT date, body AS snippet, 0 AS snippet_cs"
                + " FROM sms WHERE thread_id = ?1 AND type != 3 UNION ALL SELECT date * 1000 AS date, sub AS snippet,"
                + " sub_cs AS snippet_cs FROM pdu WHERE thread_id = ?1 AND msg_box != 3) ORDER BY date DESC LIMIT 1", args)) {
            if (cursor.moveToFirst()) {
                values.put("date", cursor.getLong(0));
                values.put("snippet", cursor.getString(1));
                values.put("snippet_cs", cursor.getInt(2));
            }
        }
        db.update("threads", values, "_id = ?", args);
    }

    /**
     * The thread ids a statement is about to touch, so they can be updated afterwards.
     */
    List<Long> threadIds(String table, String selection, String[] selectionArgs) {
        List<Long> ids = new ArrayList<>();
        try (Cursor cursor = getReadableDatabase().query(true, table, new String[]{"thread_id"}, selection,
                selectionArgs, null, null, null, null)) {
            while (cursor.moveToNext()) {
                ids.add(cursor.getLong(0));
            }
        }
        return ids;
    }

    static String and(String selection, String clause) {
        if (selection == null || selection.isEmpty()) {
            return clause;
        }
        return "(" + selection + ") AND " + clause;
    }

    static String[] plus(String[] args, String... more) {
        if (args == null) {
            return more;
        }
        List<String> all = new ArrayList<>(Arrays.asList(args));
        all.addAll(Arrays.asList(more));
        return all.toArray(new String[0]);
    }
}
