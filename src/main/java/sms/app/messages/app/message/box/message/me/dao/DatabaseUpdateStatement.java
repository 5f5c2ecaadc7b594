/*
 * Maps an integer code, fixed at construction, to one UPDATE or DELETE statement over the chat,
 * conversation, message, phone-number, contact, starred and schedule tables. Room's
 * SharedSQLiteStatement asks createQuery for the SQL, and callers bind each ? placeholder by
 * position before executing it. Codes 0 to 25 each name a specific statement. Any other value,
 * negative ones included, falls to the default purge of chat rows.
 */
package sms.app.messages.app.message.box.message.me.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

public final class DatabaseUpdateStatement extends SharedSQLiteStatement {
    // Selects which SQL statement createQuery returns
    public final int queryType;

    /**
     * The code is stored without a range check, so an unknown value silently selects the default
     * statement rather than failing.
     */
    public DatabaseUpdateStatement(RoomDatabase appdatabase, int i) {
        super(appdatabase);
        this.queryType = i;
    }

    @Override // SharedSQLiteStatement
    public final String createQuery() {
        // The binding code must match each statement's placeholders in count and order; for
        // example, case 2 binds six values, with chat_id last at index 6.
        switch (this.queryType) {
            case 0:
                return "UPDATE ai_chat_table SET response = ?, response_status = ? WHERE chat_id = ?";
            case 1:
                return "UPDATE ai_chat_table SET response = ?, response_status = ?, date = ? WHERE chat_id = ?";
            case 2:
                return "UPDATE ai_chat_table SET response = ?, response_status = ?,reply_type = ?,reply_id = ?,reply_For = ?  WHERE chat_id = ?";
            case 3:
                return "UPDATE conversation_table SET messageCatType = ? WHERE id = ?";
            case 4:
                return "UPDATE messages_table SET seen = ?, read = ? WHERE threadId = ?";
            case 5:
                // Only unread and the id are bound here, because the unread counter is reset to
                // the literal 0 in the same update.
                return "UPDATE conversation_table SET unread = ?, unReadMessageCount = 0 WHERE id = ?";
            case 6:
                return "UPDATE conversation_table SET lastMessage = ? WHERE id = ?";
            case 7:
                return "UPDATE conversation_table SET date = ?, lastMessage = ?, messageCatType = ?, shortCode = ? WHERE id = ?";
            case 8:
                return "UPDATE conversation_table SET snippet = ?, date = ?, messageCatType = ?, shortCode = ? WHERE id = ?";
            case 9:
                return "UPDATE messages_table SET starred = ? WHERE contentId = ?";
            case 10:
                // The null is written into the SQL itself, so only the conversation id is bound.
                return "UPDATE conversation_table SET lastMessage = null WHERE id = ?";
            case 11:
                return "UPDATE conversation_table SET draft = ? WHERE id = ?";
            case 12:
                return "UPDATE messages_table SET errorCode = ?, boxId = ? WHERE contentId = ?";
            case 13:
                return "UPDATE messages_table SET boxId = ? WHERE contentId = ?";
            case 14:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ? WHERE contentId = ?";
            case 15:
                return "UPDATE messages_table SET deliveryStatus = ?, dateSent = ?, read = ?, errorCode = ? WHERE contentId = ?";
            case 16:
                return "UPDATE conversation_table SET name = ? WHERE id = ?";
            case 17:
                // This sets the flag to 1 on the matching row only; no other row is cleared, so
                // any previous default stays marked.
                return "UPDATE phone_number_table SET isDefault = 1 WHERE id=?";
            case 18:
                return "UPDATE conversation_table SET recipients = ? WHERE id = ?";
            case 19:
                return "UPDATE conversation_table SET regExCheck = ? WHERE id = ?";
            case 20:
                return "UPDATE messages_table SET otpCode = ?, messageLanguage = ?, messageCatType = ? WHERE contentId = ?";
            // Cases 21, 24 and 25 take no parameters and remove every row of their table.
            case 21:
                return "DELETE FROM contact_table";
            case 22:
                return "DELETE FROM starred_table WHERE contentId = ?";
            case 23:
                return "DELETE FROM schedule_message_table WHERE id = ?";
            case 24:
                return "DELETE FROM messages_table";
            case 25:
                return "DELETE FROM ai_chat_table";
            // Removes only chat rows where both the query and the response carry the delete flag,
            // so a row with just one side deleted is kept.
            default:
                return "DELETE FROM ai_chat_table WHERE is_response_delete = 1 AND is_query_delete = 1";
        }
    }
}
