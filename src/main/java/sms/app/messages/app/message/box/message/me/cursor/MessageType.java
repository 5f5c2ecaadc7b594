/*
 * Declares a single method that returns a cursor over conversations.
 */
package sms.app.messages.app.message.box.message.me.cursor;

public interface MessageType {
    android.database.Cursor getConversationsCursor();
}
