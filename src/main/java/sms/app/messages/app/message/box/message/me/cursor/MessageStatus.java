/*
 * Declares lookup of a recipient cursor by id, plus mapping a cursor to an object.
 */
package sms.app.messages.app.message.box.message.me.cursor;

public interface MessageStatus {
    android.database.Cursor getRecipientCursor(long id);

    Object map(Object cursor);
}
