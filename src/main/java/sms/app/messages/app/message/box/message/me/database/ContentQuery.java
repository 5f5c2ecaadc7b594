/*
 * Runs a ContentResolver query on the given uri with no selection, after a flags mask may strip
 * the projection, the sort order, or both.
 */
package sms.app.messages.app.message.box.message.me.database;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;


public final class ContentQuery {
    private static final String TAG = "SqliteWrapper";

    // Bit 4 of flags drops the projection, bit 32 drops the sort order.
    public static Cursor query2(Context context, Uri uri, String[] projection, String sortOrder, int flags) {
        String order;
        int skipProjection = flags & 4;
        if (skipProjection != 0) {
            projection = null;
        }
        if ((flags & 32) != 0) {
            order = null;
        } else {
            order = sortOrder;
        }
        Intrinsics.checkNotNull(context, "context");
        Intrinsics.checkNotNull(uri, "uri");
        // Selection and its arguments are always null, so no rows are filtered here; flags 36 (32
        // plus 4) nulls both projection and order.
        return context.getContentResolver().query(uri, projection, null, null, order);
    }
}
