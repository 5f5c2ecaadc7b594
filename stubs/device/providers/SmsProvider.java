/*
 * Stands in for the device's SMS provider (authority "sms", Telephony.Sms), which Robolectric
 * does not have: content://sms, content://sms/<box>, content://sms/<id>. Rows live in
 * TelephonyStore; inserting a message files it under its thread as the device does.
 */
package device.providers;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class SmsProvider extends ContentProvider {
    private static final List<String> BOXES = Arrays.asList("all", "inbox", "sent", "draft", "outbox", "failed", "queued");

    @Override
    public boolean onCreate() {
        return true;
    }

    private TelephonyStore store() {
        return TelephonyStore.get(getContext());
    }

    // The selection a uri stands for: a box (type = n) or one message (_id = n)
    private static String[] filter(Uri uri) {
        List<String> segments = uri.getPathSegments();
        if (segments.isEmpty()) {
            return null;
        }
        String first = segments.get(0);
        if (segments.size() == 1 && first.matches("\\d+")) {
            return new String[]{"_id = ?", first};
        }
        int box = BOXES.indexOf(first);
        if (box > 0) {
            if (segments.size() > 1) {
                return new String[]{"_id = ?", segments.get(1)};
            }
            return new String[]{"type = ?", String.valueOf(box)};
        }
        // Any other path, such as the device's conversations/<thread id>, gets no filter here and
        // reads the whole sms table instead of being matched or refused.
        return null;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] filter = filter(uri);
        if (filter != null) {
            selection = TelephonyStore.and(selection, filter[0]);
            selectionArgs = TelephonyStore.plus(selectionArgs, filter[1]);
        }
        Cursor cursor = store().getReadableDatabase().query("sms", projection, selection, selectionArgs, null, null,
                sortOrder == null ? "date DESC" : sortOrder);
        cursor.setNotificationUri(getContext().getContentResolver(), uri);
        return cursor;
    }

    @Override
    public Uri insert(Uri uri, ContentValues initial) {
        ContentValues values = new ContentValues(initial);
        List<String> segments = uri.getPathSegments();
        int box = segments.isEmpty() ? 0 : BOXES.indexOf(segments.get(0));
        if (box > 0) {
            values.put("type", box);
        } else if (!values.containsKey("type")) {
            values.put("type", 1);
        }
        if (!values.containsKey("date")) {
            values.put("date", System.currentTimeMillis());
        }
        Long threadId = values.getAsLong("thread_id");
        if (threadId == null || threadId <= 0) {
            String address = values.getAsString("address");
            threadId = store().getOrCreateThreadId(Collections.singletonList(address == null ? "" : address));
            values.put("thread_id", threadId);
        }
        long id = store().getWritableDatabase().insert("sms", null, values);
        store().updateThread(threadId);
        // as on a device, an insert names the new row, so an observer of content://sms learns its id
        Uri row = ContentUris.withAppendedId(Uri.parse("content://sms"), id);
        getContext().getContentResolver().notifyChange(row, null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms"), null);
        return row;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        String[] filter = filter(uri);
        if (filter != null) {
            selection = TelephonyStore.and(selection, filter[0]);
            selectionArgs = TelephonyStore.plus(selectionArgs, filter[1]);
        }
        List<Long> threads = store().threadIds("sms", selection, selectionArgs);
        int count = store().getWritableDatabase().update("sms", values, selection, selectionArgs);
        for (Long threadId : threads) {
            store().updateThread(threadId);
        }
        if (values.containsKey("thread_id")) {
            store().updateThread(values.getAsLong("thread_id"));
        }
        notifyChange();
        return count;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        String[] filter = filter(uri);
        if (filter != null) {
            selection = TelephonyStore.and(selection, filter[0]);
            selectionArgs = TelephonyStore.plus(selectionArgs, filter[1]);
        }
        List<Long> threads = store().threadIds("sms", selection, selectionArgs);
        int count = store().getWritableDatabase().delete("sms", selection, selectionArgs);
        for (Long threadId : threads) {
            store().updateThread(threadId);
        }
        notifyChange();
        return count;
    }

    @Override
    public String getType(Uri uri) {
        return filter(uri) != null && filter(uri)[0].startsWith("_id") ? "vnd.android.cursor.item/sms" : "vnd.android.cursor.dir/sms";
    }

    private void notifyChange() {
        getContext().getContentResolver().notifyChange(Uri.parse("content://sms"), null);
        getContext().getContentResolver().notifyChange(Uri.parse("content://mms-sms"), null);
    }
}
