package sms.app.messages.app.message.box.message.me.actions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import kotlin.jvm.internal.Intrinsics;
import kotlin.KotlinNothingValueException;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;
import sms.app.messages.app.message.box.message.me.cursor.MessageStatus;

/**
 * Reads the canonical-addresses table. Each row maps a recipient id to its address.
 */
public final class RecipientCursorMapper implements MessageStatus {
    private static final Uri URI;
    private final Context context;
    private final PermissionChecker permissionManager;

    static {
        Uri parse = Uri.parse("content://mms-sms/canonical-addresses");
        Intrinsics.checkNotNullExpressionValue(parse, "parse(...)");
        URI = parse;
    }

    public RecipientCursorMapper(Context context2, PermissionChecker permissionChecker) {
        Intrinsics.checkNotNullParameter(context2, "context");
        Intrinsics.checkNotNullParameter(permissionChecker, "permissionManager");
        this.context = context2;
        this.permissionManager = permissionChecker;
    }

    public final Cursor getRecipientsCursor() {
        Cursor cursor = null;
        try {
            // Without SMS permission, the result is null. A failed query is printed and also
            // yields null.
            boolean hasSmsPermission = ((AndroidPermissions) this.permissionManager).hasSmsPermission();
            if (hasSmsPermission) {
                cursor = this.context.getContentResolver().query(URI, null, null, null, null);
            } else if (hasSmsPermission) {
                throw new KotlinNothingValueException();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return cursor;
    }

    /**
     * Filters by row id. Unlike getRecipientsCursor, there is no permission check or catch here,
     * so failures reach the caller.
     */
    public final Cursor getRecipientCursor(long j) {
        return this.context.getContentResolver().query(URI, null, "_id = ?", new String[]{String.valueOf(j)}, null);
    }

    public final Object map(Object obj) {
        Cursor cursor = (Cursor) obj;
        Intrinsics.checkNotNullParameter(cursor, "from");
        // Relies on column order: column 0 is the id and column 1 is the address. A null address
        // fails the check below. The timestamp is the time of mapping, not a stored value.
        long j = cursor.getLong(0);
        String string = cursor.getString(1);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        return new Recipient(j, string, null, System.currentTimeMillis(), 4, null);
    }

    /** All recipients (same as getRecipientsCursor). */
    public final Cursor getRecipientCursor() {
        return getRecipientsCursor();
    }

    public final Cursor getCursor() {
        return getRecipientsCursor();
    }
}
