/*
 * Stands in for the device's combined SMS/MMS provider (authority "mms-sms", Telephony.MmsSms and
 * Telephony.Threads), which Robolectric does not have: content://mms-sms/conversations (the
 * threads, Telephony.Threads), conversations/<thread id>
 * (the messages of a thread, SMS and MMS together with a transport_type column),
 * canonical-addresses and threadID?recipient=... (Threads.getOrCreateThreadId). Rows live in
 * TelephonyStore.
 */
package device.providers;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.List;

public class MmsSmsProvider extends ContentProvider {
    // SMS and MMS rows in one shape; normalized_date orders both in milliseconds
    private static final String MESSAGES = "(SELECT 'sms' AS transport_type, _id, thread_id, address, body, date, date_sent,"
            + " read, seen, type, status, error_code, locked, sub_id, NULL AS sub, NULL AS sub_cs, NULL AS m_type,"
            + " NULL AS msg_box, NULL AS d_rpt, NULL AS rr, NULL AS err_type, NULL AS st, date AS normalized_date FROM sms"
            + " UNION ALL SELECT 'mms', _id, thread_id, NULL, NULL, date, date_sent, read, seen, NULL, NULL, NULL, locked,"
            + " sub_id, sub, sub_cs, m_type, msg_box, d_rpt, rr, NULL, st, date * 1000 FROM pdu)";

    @Override
    public boolean onCreate() {
        return true;
    }

    private TelephonyStore store() {
        return TelephonyStore.get(getContext());
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        List<String> s = uri.getPathSegments();
        String first = s.isEmpty() ? "" : s.get(0);
        Cursor cursor;
        if (first.equals("threadID")) {
            long threadId = store().getOrCreateThreadId(uri.getQueryParameters("recipient"));
            MatrixCursor result = new MatrixCursor(new String[]{"_id"});
            result.addRow(new Object[]{threadId});
            return result;
        } else if (first.equals("canonical-addresses") || first.equals("canonical-address")) {
            if (s.size() > 1) {
                selection = TelephonyStore.and(selection, "_id = ?");
                selectionArgs = TelephonyStore.plus(selectionArgs, s.get(1));
            }
            cursor = store().getReadableDatabase().query("canonical_addresses", projection, selection, selectionArgs,
                    null, null, sortOrder);
        } else if (first.equals("conversations") && s.size() > 1) {
            selection = TelephonyStore.and(selection, "thread_id = ?");
            selectionArgs = TelephonyStore.plus(selectionArgs, s.get(1));
            cursor = store().getReadableDatabase().query(MESSAGES, projection, selection, selectionArgs, null, null,
                    sortOrder == null ? "normalized_date ASC" : sortOrder);
        } else if (first.equals("conversations")) {
            cursor = store().getReadableDatabase().query("threads", projection, selection, selectionArgs, null, null,
                    sortOrder == null ? "date DESC" : sortOrder);
        } else {
            throw new IllegalArgumentException("Unknown uri " + uri);
        }
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("insert " + uri);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        List<String> s = uri.getPathSegments();
        int count;
        if (!s.isEmpty() && s.get(0).equals("conversations") && s.size() > 1) {
            String where = TelephonyStore.and(selection, "thread_id = ?");
            String[] args = TelephonyStore.plus(selectionArgs, s.get(1));
            count = store().getWritableDatabase().update("sms", values, where, args)
                    + store().getWritableDatabase().update("pdu", values, where, args);
            store().updateThread(Long.parseLong(s.get(1)));
        } else {
            count = store().getWritableDatabase().update("threads", values, selection, selectionArgs);
        }
        getContext().getContentResolver().notifyChange(uri, null);
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<String> s = uri.getPathSegments();
        if (s.isEmpty() || !s.get(0).equals("conversations")) {
            throw new UnsupportedOperationException("delete " + uri);
        }
        String where = s.size() > 1 ? TelephonyStore.and(selection, "thread_id = ?") : selection;
        String[] args = s.size() > 1 ? TelephonyStore.plus(selectionArgs, s.get(1)) : selectionArgs;
        List<Long> threads = store().threadIds("sms", where, args);
        threads.addAll(store().threadIds("pdu", where, args));
        int count = store().getWritableDatabase().delete("sms", where, args)
                + store().getWritableDatabase().delete("pdu", where, args);
        for (Long threadId : threads) {
            store().updateThread(threadId);
        }
        if (s.size() > 1) {
            store().getWritableDatabase().delete("threads", "_id = ?", new String[]{s.get(1)});
        }
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms"), null);
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return "vnd.android-dir/mms-sms";
    }
}
