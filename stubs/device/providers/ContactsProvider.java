/*
 * Stands in for the device's contacts provider (authority "com.android.contacts",
 * ContactsContract), which Robolectric does not have: contacts, contacts/lookup/<key>,
 * data and data/phones (Phone.CONTENT_URI) and phone_lookup/<number>
 * (PhoneLookup.CONTENT_FILTER_URI), with ContactsContract's column names. It keeps the phone rows
 * that are inserted (into data/phones) and answers queries from them.
 */
package device.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.net.Uri;
import android.telephony.PhoneNumberUtils;

import java.util.List;

public class ContactsProvider extends ContentProvider {
    private static final String PHONE = "vnd.android.cursor.item/phone_v2";
    // One row per phone number, with the contact's columns repeated on each
    private static final String PHONES = "(SELECT _id, contact_id, raw_contact_id, lookup, display_name, mimetype,"
            + " data1, data2, data3, data4, data1 AS number, data2 AS type, data3 AS label, data4 AS normalized_number,"
            + " account_type, account_name, photo_uri, photo_thumb_uri, starred, is_primary, is_super_primary,"
            + " contact_last_updated_timestamp, 1 AS has_phone_number FROM data)";
    private static final String CONTACTS = "(SELECT contact_id AS _id, contact_id, lookup, display_name, photo_uri,"
            + " photo_thumb_uri, MAX(starred) AS starred, 1 AS has_phone_number,"
            + " MAX(contact_last_updated_timestamp) AS contact_last_updated_timestamp FROM data GROUP BY contact_id)";

    private Store store;

    private static final class Store extends SQLiteOpenHelper {
        Store(Context context) {
            super(context, "device-contacts.db", null, 1);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
            db.execSQL("CREATE TABLE data (_id INTEGER PRIMARY KEY, contact_id INTEGER, raw_contact_id INTEGER,"
                    + " lookup TEXT, display_name TEXT, mimetype TEXT, data1 TEXT, data2 INTEGER DEFAULT 2, data3 TEXT,"
                    + " data4 TEXT, account_type TEXT, account_name TEXT, photo_uri TEXT, photo_thumb_uri TEXT,"
                    + " starred INTEGER DEFAULT 0, is_primary INTEGER DEFAULT 0, is_super_primary INTEGER DEFAULT 0,"
                    + " contact_last_updated_timestamp INTEGER)");
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        }
    }

    @Override
    public boolean onCreate() {
        store = new Store(getContext());
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> s = uri.getPathSegments();
        String first = s.isEmpty() ? "" : s.get(0);
        String table;
        if (first.equals("contacts")) {
            table = CONTACTS;
            if (s.size() > 2 && s.get(1).equals("lookup")) {
                selection = TelephonyStore.and(selection, "lookup = ?");
                selectionArgs = TelephonyStore.plus(selectionArgs, s.get(2));
            } else if (s.size() > 1 && s.get(1).matches("\\d+")) {
                selection = TelephonyStore.and(selection, "_id = ?");
                selectionArgs = TelephonyStore.plus(selectionArgs, s.get(1));
            }
        } else if (first.equals("data")) {
            table = PHONES;
            if (s.size() > 1 && s.get(1).equals("phones") && s.size() > 2 && s.get(2).matches("\\d+")) {
                selection = TelephonyStore.and(selection, "_id = ?");
                selectionArgs = TelephonyStore.plus(selectionArgs, s.get(2));
            }
        } else if (first.equals("phone_lookup") && s.size() > 1) {
            String number = s.get(1);
            table = PHONES;
            // Matches the way the device does: the same number however it is written
            selection = TelephonyStore.and(selection, "data1 = ? OR data4 = ? OR _id IN (" + matchingIds(number) + ")");
            selectionArgs = TelephonyStore.plus(selectionArgs, number, number);
        } else {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        Cursor cursor = store.getReadableDatabase().query(table, projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    private String matchingIds(String number) {
        StringBuilder ids = new StringBuilder("-1");
        try (Cursor cursor = store.getReadableDatabase().query("data", new String[]{"_id", "data1"}, null, null, null, null, null)) {
            while (cursor.moveToNext()) {
                if (PhoneNumberUtils.compare(number, cursor.getString(1))) {
                    ids.append(',').append(cursor.getLong(0));
                }
            }
        }
        return ids.toString();
    }

    /**
     * Adds a phone row (data/phones). A row without contact_id starts a new contact; lookup
     * defaults to one derived from the contact id.
     */
    @Override
    public Uri insert(Uri uri, ContentValues initial) {
        ContentValues values = new ContentValues();
        for (String key : initial.keySet()) {
            Object value = initial.get(key);
            String column = key.equals("number") ? "data1" : key.equals("type") ? "data2" : key.equals("label") ? "data3"
                    : key.equals("normalized_number") ? "data4" : key;
            values.put(column, value == null ? null : value.toString());
        }
        SQLiteDatabase db = store.getWritableDatabase();
        if (!values.containsKey("contact_id")) {
            try (Cursor cursor = db.rawQuery("SELECT IFNULL(MAX(contact_id), 0) + 1 FROM data", null)) {
                cursor.moveToFirst();
                values.put("contact_id", cursor.getLong(0));
            }
        }
        if (!values.containsKey("raw_contact_id")) {
            values.put("raw_contact_id", values.getAsLong("contact_id"));
        }
        if (!values.containsKey("lookup")) {
            values.put("lookup", "lookup-" + values.getAsLong("contact_id"));
        }
        if (!values.containsKey("mimetype")) {
            values.put("mimetype", PHONE);
        }
        if (!values.containsKey("contact_last_updated_timestamp")) {
            values.put("contact_last_updated_timestamp", System.currentTimeMillis());
        }
        long id = db.insert("data", null, values);
        getContext().getContentResolver().notifyChange(Uri.parse("content://com.android.contacts"), null);
        return ContentUris.withAppendedId(Uri.parse("content://com.android.contacts/data"), id);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        // The uri is ignored here. The selection runs against every row of the one data table, so
        // a contacts/<id> or data/<id> uri does not narrow the rows as it would on the device
        // provider.
        int count = store.getWritableDatabase().update("data", values, selection, selectionArgs);
        getContext().getContentResolver().notifyChange(Uri.parse("content://com.android.contacts"), null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // As in update, the uri does not narrow the rows. On the device provider, the uri picks
        // the contact or data row to remove.
        int count = store.getWritableDatabase().delete("data", selection, selectionArgs);
        getContext().getContentResolver().notifyChange(Uri.parse("content://com.android.contacts"), null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        // Only directory types come back here, even for contacts/<id>, for which the device
        // provider gives vnd.android.cursor.item/contact. A plain data uri also gets the phone
        // type here, where the device gives vnd.android.cursor.dir/data.
        return uri.getPathSegments().isEmpty() || !uri.getPathSegments().get(0).equals("contacts")
                ? "vnd.android.cursor.dir/phone_v2" : "vnd.android.cursor.dir/contact";
    }
}
