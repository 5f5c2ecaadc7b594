/*
 * Queries the combined SMS/MMS thread list and maps its rows to Conversation objects. getCursor,
 * also available as getConversationsCursor, runs a fresh query on each call, sorted by date with
 * the newest first. It returns null without SMS read permission, and nothing in this class closes
 * the cursor. map reads the named columns, looks up the unread count only for unread threads, and
 * parses the recipient ids into the conversation's id list.
 */
package sms.app.messages.app.message.box.message.me.actions;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.me.cursor.MessageType;
import sms.app.messages.app.message.box.message.me.logging.AppUtils;
import sms.app.messages.app.message.box.message.me.permissions.AndroidPermissions;
import sms.app.messages.app.message.box.message.me.permissions.PermissionChecker;

/**
 * Reads the device's threads (Telephony.Threads) and turns a row into a Conversation. Column 3 of
 * the projection is recipient_ids, which the sync reads by position.
 */
public final class ConversationCursorMapper implements MessageType {
    public static final String[] PROJECTION = {"_id", "date", "message_count", "recipient_ids", "snippet", "read"};
    private final Context context;
    private final PermissionChecker permissionManager;

    public ConversationCursorMapper(Context context, PermissionChecker permissionManager) {
        this.context = context;
        this.permissionManager = permissionManager;
    }

    // null without the SMS read permission
    public final Cursor getCursor() {
        if (!((AndroidPermissions) this.permissionManager).hasReadSmsPermission()) {
            return null;
        }
        // No cursor is cached, so every call runs a new query, and two callers never share one.
        return this.context.getContentResolver().query(Uri.parse("content://mms-sms/conversations?simple=true"),
                PROJECTION, null, null, "date desc");
    }

    /**
     * A second name for getCursor, with the same permission check and query.
     */
    public final Cursor getConversationsCursor() {
        return getCursor();
    }

    public final Conversation map(Cursor cursor) {
        Conversation conversation = new Conversation();
        conversation.setId(cursor.getLong(cursor.getColumnIndexOrThrow("_id")));
        conversation.setDate(cursor.getLong(cursor.getColumnIndexOrThrow("date")));
        conversation.setMessageCount(cursor.getInt(cursor.getColumnIndexOrThrow("message_count")));
        String snippet = cursor.getString(cursor.getColumnIndexOrThrow("snippet"));
        conversation.setSnippet(snippet == null ? "" : snippet);
        // read is 0 for an unread thread. A thread with read 1 therefore gets unread false and a
        // count of 0, with no lookup.
        conversation.setUnread(cursor.getInt(cursor.getColumnIndexOrThrow("read")) == 0);
        // As the resync (CursorToConversation) does: only unread threads look up their count
        conversation.setUnReadMessageCount(conversation.getUnread() ? AppUtils.getUnreadCount(conversation.getId(), this.context) : 0);
        // recipient_ids is split on single spaces and each piece is trimmed. For example, "12 7
        // x" gives ids 12 and 7: the empty piece between the two spaces is skipped, and "x" fails
        // to parse and is dropped.
        String recipientIds = cursor.getString(cursor.getColumnIndexOrThrow("recipient_ids"));
        if (recipientIds != null) {
            for (String id : recipientIds.split(" ")) {
                if (!id.trim().isEmpty()) {
                    try {
                        conversation.getRecipientsIds().add(Long.parseLong(id.trim()));
                    } catch (NumberFormatException ignored) {
                        // an id the store wrote badly is left out
                    }
                }
            }
        }
        return conversation;
    }
}
