/*
 * Stands in for the device's MMS provider (authority "mms", Telephony.Mms), which Robolectric
 * does not have: content://mms, content://mms/<box>, content://mms/<box>/<id>, content://mms/<id>,
 * content://mms/part, content://mms/part/<id>, content://mms/<id>/part and content://mms/<id>/addr.
 * Rows live in TelephonyStore (tables pdu, part, addr).
 */
package device.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Arrays;
import java.util.List;

/**
 * Serves the MMS uris from the tables kept in TelephonyStore: target maps each uri to a table plus
 * an optional id, message-id or box clause, which query, update and delete combine with the
 * caller's selection, and which insert writes into the new row instead. Queries on pdu with no
 * sort order come back by date, newest first. Writes to pdu rows pass each affected thread id to
 * updateThread, and deleting messages also deletes their part and addr rows. A new part that has
 * no _data and is neither text/plain nor application/smil gets a file under the app's parts
 * directory, which openFile then opens.
 */
public class MmsProvider extends ContentProvider {
    private static final List<String> BOXES = Arrays.asList("all", "inbox", "sent", "drafts", "outbox");

    @Override
    public boolean onCreate() {
        return true;
    }

    private TelephonyStore store() {
        return TelephonyStore.get(getContext());
    }

    /**
     * The table a uri reads, and the selection it stands for: {table, clause, arg} (clause null
     * when the uri names the whole table).
     */
    private static String[] target(Uri uri) {
        List<String> s = uri.getPathSegments();
        if (s.isEmpty()) {
            return new String[]{"pdu", null, null};
        }
        if (s.get(0).equals("part")) {
            return s.size() > 1 ? new String[]{"part", "_id = ?", s.get(1)} : new String[]{"part", null, null};
        }
        if (s.get(0).matches("\\d+")) {
            if (s.size() > 1 && s.get(1).equals("part")) {
                return new String[]{"part", "mid = ?", s.get(0)};
            }
            if (s.size() > 1 && s.get(1).equals("addr")) {
                return new String[]{"addr", "msg_id = ?", s.get(0)};
            }
            return new String[]{"pdu", "_id = ?", s.get(0)};
        }
        int box = BOXES.indexOf(s.get(0));
        if (box >= 0 && s.size() > 1) {
            return new String[]{"pdu", "_id = ?", s.get(1)};
        }
        if (box > 0) {
            return new String[]{"pdu", "msg_box = ?", String.valueOf(box)};
        }
        return new String[]{"pdu", null, null};
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] t = target(uri);
        if (t[1] != null) {
            selection = TelephonyStore.and(selection, t[1]);
            selectionArgs = TelephonyStore.plus(selectionArgs, t[2]);
        }
        if (sortOrder == null && t[0].equals("pdu")) {
            sortOrder = "date DESC";
        }
        Cursor cursor = store().getReadableDatabase().query(t[0], projection, selection, selectionArgs, null, null, sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initial) {
        String[] t = target(uri);
        ContentValues values = new ContentValues(initial);
        long id;
        switch (t[0]) {
            case "part":
                if ("mid = ?".equals(t[1])) {
                    values.put("mid", Long.parseLong(t[2]));
                }
                id = store().getWritableDatabase().insert("part", null, values);
                String type = values.getAsString("ct");
                if (!values.containsKey("_data") && !"text/plain".equals(type) && !"application/smil".equals(type)) {
                    // as on the device, a part other than text or SMIL gets a file for its content
                    ContentValues data = new ContentValues();
                    data.put("_data", new File(getContext().getDir("parts", 0), "PART_" + id).getPath());
                    store().getWritableDatabase().update("part", data, "_id = ?", new String[]{String.valueOf(id)});
                }
                notifyChange();
                return ContentUris.withAppendedId(Uri.parse("content://mms/part"), id);
            case "addr":
                values.put("msg_id", Long.parseLong(t[2]));
                id = store().getWritableDatabase().insert("addr", null, values);
                return Uri.parse("content://mms/" + t[2] + "/addr/" + id);
            default:
                if ("msg_box = ?".equals(t[1])) {
                    values.put("msg_box", Integer.parseInt(t[2]));
                }
                if (!values.containsKey("date")) {
                    values.put("date", System.currentTimeMillis() / 1000L);
                }
                id = store().getWritableDatabase().insert("pdu", null, values);
                Long threadId = values.getAsLong("thread_id");
                if (threadId != null) {
                    store().updateThread(threadId);
                }
                notifyChange();
                return ContentUris.withAppendedId(Uri.parse("content://mms"), id);
        }
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] t = target(uri);
        if (t[1] != null) {
            selection = TelephonyStore.and(selection, t[1]);
            selectionArgs = TelephonyStore.plus(selectionArgs, t[2]);
        }
        List<Long> threads = t[0].equals("pdu") ? store().threadIds("pdu", selection, selectionArgs) : null;
        int count = store().getWritableDatabase().update(t[0], values, selection, selectionArgs);
        if (threads != null) {
            for (Long threadId : threads) {
                store().updateThread(threadId);
            }
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] t = target(uri);
        if (t[1] != null) {
            selection = TelephonyStore.and(selection, t[1]);
            selectionArgs = TelephonyStore.plus(selectionArgs, t[2]);
        }
        if (!t[0].equals("pdu")) {
            int count = store().getWritableDatabase().delete(t[0], selection, selectionArgs);
            notifyChange();
            return count;
        }
        List<Long> threads = store().threadIds("pdu", selection, selectionArgs);
        store().getWritableDatabase().execSQL("DELETE FROM part WHERE mid IN (SELECT _id FROM pdu"
                + (selection == null ? "" : " WHERE " + selection) + ")", selectionArgs == null ? new String[0] : selectionArgs);
        store().getWritableDatabase().execSQL("DELETE FROM addr WHERE msg_id IN (SELECT _id FROM pdu"
                + (selection == null ? "" : " WHERE " + selection) + ")", selectionArgs == null ? new String[0] : selectionArgs);
        int count = store().getWritableDatabase().delete("pdu", selection, selectionArgs);
        for (Long threadId : threads) {
            store().updateThread(threadId);
        }
        notifyChange();
        return count;
    }

    // A part's content: the file its _data column names
    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        String[] t = target(uri);
        try (Cursor cursor = store().getReadableDatabase().query("part", new String[]{"_data"}, "_id = ?",
                new String[]{t[2]}, null, null, null)) {
            if (!t[0].equals("part") || !cursor.moveToFirst() || cursor.getString(0) == null) {
                throw new FileNotFoundException(uri.toString());
            }
            return ParcelFileDescriptor.open(new File(cursor.getString(0)), ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override
    public String getType(Uri uri) {
        String[] t = target(uri);
        if (t[0].equals("part") && "_id = ?".equals(t[1])) {
            try (Cursor cursor = store().getReadableDatabase().query("part", new String[]{"ct"}, "_id = ?",
                    new String[]{t[2]}, null, null, null)) {
                return cursor.moveToFirst() ? cursor.getString(0) : null;
            }
        }
        return "vnd.android.cursor.dir/mms";
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms"), null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms"), null);
    }
}
