/*
 * Reads MMS parts from the provider's part table and maps a cursor row to an MmsPart.
 * queryPartsForMessage returns a cursor over all parts or over one message's parts, and toMmsPart
 * converts the row the cursor is positioned on, filling in defaults for a missing content type,
 * sequence or name. For text/plain parts the text comes from the part's stored data stream when
 * _data is set, and otherwise from the row's text column; all other parts carry an empty text.
 */
package sms.app.messages.app.message.box.message.me.actions;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.Telephony;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.NoWhenBranchMatchedException;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.cursor.MessageAddress;


public final class MmsPartReader implements MessageAddress {

    private static final Uri CONTENT_URI = Build.VERSION.SDK_INT >= 29 ? Telephony.Mms.Part.CONTENT_URI : Uri.parse("content://mms/part");
    /** The parts' provider path, under the name the notification code reads. */
    public static final Uri contentUri = CONTENT_URI;
    private final Context context;
    private final PermissionChecker permissionManager;

    public MmsPartReader(Context context, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionManager");
        this.context = context;
        this.permissionManager = permissionChecker;
    }

    public static final Uri getContentUri() {
        return CONTENT_URI;
    }

    public final Cursor queryPartsForMessage(Long l) {
        // Returns null without SMS permission, or when a query throws after its stack trace is
        // printed; a null id selects every part, and the caller closes any cursor returned.
        Cursor cursor = null;
        try {
            boolean hasPermission = ((AndroidPermissions) this.permissionManager).hasSmsPermission();
            // Only the query whose cursor is returned runs, and only with the permission.
            Cursor allParts = hasPermission && l == null ? this.context.getContentResolver().query(CONTENT_URI, null, null, null, null) : null;
            // The id is passed as a selection argument; this query runs only for a non-null id.
            Cursor messageParts = hasPermission && l != null ? this.context.getContentResolver().query(CONTENT_URI, null, "mid = ?", new String[]{String.valueOf(l)}, null) : null;
            if (hasPermission) {
                cursor = l != null ? messageParts : allParts;
            } else if (hasPermission) {
                throw new NoWhenBranchMatchedException();
            }
            return cursor;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public final Object toMmsPart(Object obj) {
        Cursor cursor = (Cursor) obj;
        Integer sequenceValue;
        // obj must be a Cursor positioned on a row; a missing column makes getColumnIndexOrThrow
        // throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(cursor, "from");
        long partId = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
        int dataIndex = cursor.getColumnIndexOrThrow("_data");
        String data = cursor.isNull(dataIndex) ? null : cursor.getString(dataIndex);
        long messageId = cursor.getLong(cursor.getColumnIndexOrThrow("mid"));
        int contentTypeIndex = cursor.getColumnIndexOrThrow("ct");
        String contentType = cursor.isNull(contentTypeIndex) ? null : cursor.getString(contentTypeIndex);
        if (contentType == null) {
            contentType = "*/*";
        }
        int sequenceIndex = cursor.getColumnIndexOrThrow("seq");
        if (cursor.isNull(sequenceIndex)) {
            sequenceValue = null;
        } else {
            sequenceValue = Integer.valueOf(cursor.getInt(sequenceIndex));
        }
        // A null seq becomes -1.
        int sequence = sequenceValue != null ? sequenceValue.intValue() : -1;
        int nameIndex = cursor.getColumnIndexOrThrow("name");
        String name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
        if (name == null) {
            // For example, a cl of parts/img/photo.jpg yields photo.jpg, a cl with no slash is
            // used whole, and a null cl leaves the name null.
            int contentLocationIndex = cursor.getColumnIndexOrThrow("cl");
            String contentLocation = cursor.isNull(contentLocationIndex) ? null : cursor.getString(contentLocationIndex);
            // fall back to the last path segment of the content location
            name = contentLocation != null ? (String) CollectionsKt.last(StringsKt.split(contentLocation, new String[]{"/"}, false, 0)) : null;
        }
        String text = "";
        // The match is exact, so any content type other than the bare text/plain string gets empty
        // text.
        if (Intrinsics.areEqual(contentType, "text/plain")) {
            if (data != null) {
                String partIdString = cursor.getString(cursor.getColumnIndexOrThrow("_id"));
                Intrinsics.checkNotNullExpressionValue(partIdString, "getString(...)");
                Uri partUri = Uri.parse("content://mms/part/" + partIdString);
                StringBuilder sb = new StringBuilder();
                InputStream inputStream = null;
                try {
                    inputStream = this.context.getContentResolver().openInputStream(partUri);
                    if (inputStream != null) {
                        InputStream partStream = inputStream;
                        // The data is always decoded as UTF-8 and appended in chunks of up to 1024
                        // characters.
                        InputStreamReader inputStreamReader = new InputStreamReader(partStream, "UTF-8");
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
                        // Characters are copied as read, so line terminators are kept.
                        char[] buffer = new char[1024];
                        for (int count = bufferedReader.read(buffer); count != -1; count = bufferedReader.read(buffer)) {
                            sb.append(buffer, 0, count);
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (IOException readError) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                } catch (Throwable throwable) {
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (IOException ignored) {
                        }
                    }
                    throw throwable;
                }
                text = sb.toString();
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            } else {
                // Without stored data the text comes from the row's text column and can be null.
                int textIndex = cursor.getColumnIndexOrThrow("text");
                text = cursor.isNull(textIndex) ? null : cursor.getString(textIndex);
            }
        }
        return new MmsPart(partId, messageId, contentType, sequence, name, text, data);
    }
}
