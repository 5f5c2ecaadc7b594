/*
 * Binds one Room entity to a prepared UPDATE statement for its table: a Message, Contact or
 * Conversation, chosen by entityType. Room takes the SQL from createQuery and runs it once per
 * entity, after passing that entity through bind. Both methods switch on the same entityType, so
 * each placeholder index in bind must match its column's position in the matching query string.
 * Fields that hold lists or objects are turned into strings, through the MessageDao's Converters
 * or, for contact numbers, Gson. Each row's key is bound twice, once as a SET value and once for
 * the WHERE clause.
 */
package sms.app.messages.app.message.box.message.me.dao;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomDatabase;
import kotlin.jvm.internal.Intrinsics;

/**
 * One instance serves exactly one table, fixed at construction, since entityType is final and read
 * by both overridden methods.
 */
public final class EntityUpdateAdapter extends EntityDeletionOrUpdateAdapter {
    // 0 = messages, 1 = contacts, otherwise conversations
    public final int entityType;
    /**
     * Holds the DAO rather than the RoomDatabase; bind uses it only to reach its Converters
     * through MessageDao.getConverters.
     */
    public final MessageDao database;

    public EntityUpdateAdapter(MessageDao messageDao, RoomDatabase appDatabase, int entityType) {
        super(appDatabase);
        this.entityType = entityType;
        this.database = messageDao;
        // Runs after super has already received appDatabase, and throws, naming the parameter
        // database, if it was null.
        Intrinsics.checkNotNullParameter(appDatabase, "database");
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final void bind(SupportSQLiteStatement statement, Object entity) {
        int i = this.entityType;
        MessageDao messageDao = this.database;
        // Any entityType other than 0 or 1 falls to the default branch and casts to Conversation,
        // so passing an entity of the wrong class throws ClassCastException.
        switch (i) {
            case 0:
                Message message = (Message) entity;
                statement.bindLong(1, message.getThreadId());
                statement.bindLong(2, message.getContentId());
                statement.bindString(3, message.getAddress());
                statement.bindLong(4, message.getBoxId());
                statement.bindString(5, message.getType());
                statement.bindLong(6, message.getDate());
                statement.bindLong(7, message.getDateSent());
                // SQLite has no boolean type, so each flag is stored as 1 for true and 0 for
                // false.
                statement.bindLong(8, message.getSeen() ? 1L : 0L);
                statement.bindLong(9, message.getRead() ? 1L : 0L);
                statement.bindLong(10, message.getLocked() ? 1L : 0L);
                statement.bindLong(11, message.getSubId());
                statement.bindLong(12, message.getStarred() ? 1L : 0L);
                statement.bindString(13, message.getBody());
                statement.bindLong(14, message.getErrorCode());
                statement.bindLong(15, message.getDeliveryStatus());
                statement.bindString(16, message.getMmsDeliveryStatusString());
                statement.bindString(17, message.getReadReportString());
                statement.bindLong(18, message.getErrorType());
                statement.bindLong(19, message.getMessageSize());
                statement.bindLong(20, message.getMessageType());
                statement.bindLong(21, message.getMessageCatType());
                statement.bindLong(22, message.getMmsStatus());
                statement.bindString(23, message.getSubject());
                statement.bindString(24, message.getOtpCode());
                Converters converters = MessageDao.getConverters(messageDao);
                List<MmsPart> parts = message.getParts();
                // This acts only as a null check on the returned Converters, which throws
                // NullPointerException if it is null; the conversion itself is a static call.
                converters.getClass();
                statement.bindString(25, Converters.fromMmsParts(parts));
                statement.bindString(26, message.getMessageLanguage());
                // The id is bound at index 27 for SET `id` = ? and at 28 for WHERE `id` = ?. A
                // message with id 42 therefore updates row 42 and keeps its id of 42.
                statement.bindLong(27, message.getId());
                statement.bindLong(28, message.getId());
                return;
            case 1:
                Contact contact = (Contact) entity;
                statement.bindString(1, contact.getLookupKey());
                Converters converters2 = MessageDao.getConverters(messageDao);
                ArrayList<PhoneNumber> numbers = contact.getNumbers();
                converters2.getClass();
                // Contact numbers go through a fresh Gson instance inline, not through a
                // Converters method, and a null list fails here with the name numbers.
                Intrinsics.checkNotNullParameter(numbers, "numbers");
                String json = new Gson().toJson(numbers);
                Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
                statement.bindString(2, json);
                statement.bindString(3, contact.getName());
                // photoUri may be null, so it is bound with bindNull instead of bindString.
                if (contact.getPhotoUri() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, contact.getPhotoUri());
                }
                statement.bindLong(5, contact.getStarred() ? 1L : 0L);
                statement.bindLong(6, contact.getLastUpdate());
                // The lookupKey bound again at index 7 fills the WHERE clause, so contact rows are
                // matched by lookupKey and not by a numeric id.
                statement.bindString(7, contact.getLookupKey());
                return;
            default:
                Conversation conversation = (Conversation) entity;
                statement.bindLong(1, conversation.getId());
                statement.bindLong(2, conversation.getArchived() ? 1L : 0L);
                statement.bindLong(3, conversation.getBlocked() ? 1L : 0L);
                statement.bindLong(4, conversation.getPinned() ? 1L : 0L);
                Converters converters3 = MessageDao.getConverters(messageDao);
                ArrayList<Long> recipientsIds = conversation.getRecipientsIds();
                converters3.getClass();
                statement.bindString(5, Converters.fromRecipientIdList(recipientsIds));
                Converters converters4 = MessageDao.getConverters(messageDao);
                ArrayList<Recipient> recipients = conversation.getRecipients();
                converters4.getClass();
                statement.bindString(6, Converters.fromRecipientList(recipients));
                statement.bindLong(7, conversation.getDate());
                statement.bindString(8, conversation.getSnippet());
                statement.bindLong(9, conversation.getUnReadMessageCount());
                statement.bindLong(10, conversation.getRegExCheck() ? 1L : 0L);
                Converters converters5 = MessageDao.getConverters(messageDao);
                Message lastMessage = conversation.getLastMessage();
                converters5.getClass();
                // The conversation's last message is stored in its row as JSON text, so this copy
                // is not linked to the matching row in messages_table.
                statement.bindString(11, Converters.messageToJson(lastMessage));
                statement.bindLong(12, conversation.getUnread() ? 1L : 0L);
                statement.bindString(13, conversation.getDraft());
                statement.bindLong(14, conversation.getMessageCatType());
                statement.bindLong(15, conversation.getMessageCount());
                statement.bindString(16, conversation.getOtpCode());
                // blockReason may be null, so it is bound with bindNull instead of bindString.
                if (conversation.getBlockReason() == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindString(17, conversation.getBlockReason());
                }
                statement.bindString(18, conversation.getName());
                statement.bindLong(19, conversation.getShortCode() ? 1L : 0L);
                statement.bindLong(20, conversation.isAiChat() ? 1L : 0L);
                // Index 21 fills WHERE `id` = ?; index 1 writes the same id back.
                statement.bindLong(21, conversation.getId());
                return;
        }
    }

    @Override // EntityDeletionOrUpdateAdapter
    public final String createQuery() {
        // The cases here must stay in step with those in bind, or values land in the wrong
        // columns.
        switch (this.entityType) {
            case 0:
                // There are 28 placeholders: 27 SET columns, ending with id, then the WHERE id.
                // With OR REPLACE, SQLite deletes any row that would clash with the new values on
                // a uniqueness constraint, then applies the update.
                return "UPDATE OR REPLACE `messages_table` SET `threadId` = ?,`contentId` = ?,`address` = ?,`boxId` = ?,`type` = ?,`date` = ?,`dateSent` = ?,`seen` = ?,`read` = ?,`locked` = ?,`subId` = ?,`starred` = ?,`body` = ?,`errorCode` = ?,`deliveryStatus` = ?,`mmsDeliveryStatusString` = ?,`readReportString` = ?,`errorType` = ?,`messageSize` = ?,`messageType` = ?,`messageCatType` = ?,`mmsStatus` = ?,`subject` = ?,`otpCode` = ?,`parts` = ?,`messageLanguage` = ?,`id` = ? WHERE `id` = ?";
            case 1:
                // There are 7 placeholders: 6 SET columns, then the WHERE lookupKey. With OR
                // ABORT, a constraint violation stops the statement and undoes its changes.
                return "UPDATE OR ABORT `contact_table` SET `lookupKey` = ?,`numbers` = ?,`name` = ?,`photoUri` = ?,`starred` = ?,`lastUpdate` = ? WHERE `lookupKey` = ?";
            default:
                // There are 21 placeholders: 20 SET columns, then the WHERE id, in the same order
                // that the default branch of bind uses.
                return "UPDATE OR REPLACE `conversation_table` SET `id` = ?,`archived` = ?,`blocked` = ?,`pinned` = ?,`recipientsIds` = ?,`recipients` = ?,`date` = ?,`snippet` = ?,`unReadMessageCount` = ?,`regExCheck` = ?,`lastMessage` = ?,`unread` = ?,`draft` = ?,`messageCatType` = ?,`messageCount` = ?,`otpCode` = ?,`blockReason` = ?,`name` = ?,`shortCode` = ?,`isAiChat` = ? WHERE `id` = ?";
        }
    }
}
