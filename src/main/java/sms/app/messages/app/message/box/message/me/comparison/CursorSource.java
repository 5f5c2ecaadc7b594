/*
 * Source that answers URI queries with a Cursor and can be closed.
 */
package sms.app.messages.app.message.box.message.me.comparison;

import android.database.Cursor;
import android.net.Uri;

public interface CursorSource {
    Cursor query(Uri uri, String[] columns, String[] arguments);

    void close();
}
