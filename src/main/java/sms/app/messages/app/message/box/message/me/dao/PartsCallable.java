/*
 * Executes a prepared Room query against the database reached through a MessageDao and turns the
 * cursor rows into model objects or into one integer. call() dispatches on queryType: 5 and 6 go
 * to queryInteger, every other value goes to queryList. queryList maps 0 to AiChatBot, 1 to
 * ScheduledMessage, 2 to MmsPart, 3 to Starred, 4 to Conversation and any remaining value to
 * Contact. JSON text columns are decoded through the static Converters methods, so their parse
 * rules (empty lists, nulls, thrown errors) carry over into these objects. Each branch closes its
 * cursor in a finally block, and the query itself is released in finalize.
 */
package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.CursorUtil;

// Runs a query of MessageDao; queryType selects which entity the cursor rows are mapped to.
public final class PartsCallable implements Callable {
    /**
     * Fixed at construction; it picks the result shape in call(), the row mapping in queryList(),
     * and is read again in finalize.
     */
    public final int queryType;
    /**
     * Nothing releases this query before finalize, so call() may run it more than once; each run
     * opens a fresh cursor.
     */
    public final RoomSQLiteQuery sqliteQuery;
    /**
     * Supplies the database handle through MessageDao.getDb and the converters instance through
     * MessageDao.getConverters.
     */
    public final MessageDao messageDao;

    /**
     * Stores the arguments without checks; no query runs until call().
     */
    public PartsCallable(MessageDao messageDao, RoomSQLiteQuery roomSQLiteQuery, int queryType) {
        this.queryType = queryType;
        this.messageDao = messageDao;
        this.sqliteQuery = roomSQLiteQuery;
    }

    /**
     * Reads only column 0 of the first row. An empty result or SQL NULL there gives null;
     * otherwise it gives that int, so a first row whose first column holds 7 returns 7. Both
     * switch arms run the same code.
     */
    public final Integer queryInteger() {
        switch (queryType) {
            case 5:
                // The false argument tells DBUtil not to copy the cursor first, so rows are read
                // straight from the query's cursor.
                Cursor queryResult = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    Integer result = null;
                    // moveToFirst is false on an empty result, which short-circuits before isNull
                    // is read.
                    if (queryResult.moveToFirst() && !queryResult.isNull(0)) {
                        result = queryResult.getInt(0);
                    }
                    return result;
                } finally {
                    queryResult.close();
                }
            default:
                Cursor queryResult2 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    Integer result2 = null;
                    if (queryResult2.moveToFirst() && !queryResult2.isNull(0)) {
                        result2 = queryResult2.getInt(0);
                    }
                    return result2;
                } finally {
                    queryResult2.close();
                }
        }
    }

    /**
     * Builds one model object per row, looking up each column index once before the loop. The
     * returned list keeps the rows in the cursor's moveToNext order.
     */
    public final ArrayList queryList() {
        switch (queryType) {
            case 0:
                Cursor queryResult = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    // Index lookups happen once per cursor, not once per row; the loop then reads
                    // each value by index.
                    int chatIdCol = CursorUtil.getColumnIndex(queryResult, "chat_id");
                    int responseStatusCol = CursorUtil.getColumnIndex(queryResult, "response_status");
                    int userQueryCol = CursorUtil.getColumnIndex(queryResult, "user_query");
                    int isQueryDeleteCol = CursorUtil.getColumnIndex(queryResult, "is_query_delete");
                    int responseCol = CursorUtil.getColumnIndex(queryResult, "response");
                    int isResponseDeleteCol = CursorUtil.getColumnIndex(queryResult, "is_response_delete");
                    int isImageQueryCol = CursorUtil.getColumnIndex(queryResult, "is_image_query");
                    int imagePathCol = CursorUtil.getColumnIndex(queryResult, "image_path");
                    int replyTypeCol = CursorUtil.getColumnIndex(queryResult, "reply_type");
                    int replyIdCol = CursorUtil.getColumnIndex(queryResult, "reply_id");
                    int replyForCol = CursorUtil.getColumnIndex(queryResult, "reply_for");
                    int dateCol = CursorUtil.getColumnIndex(queryResult, "date");
                    int webImageUrlCol = CursorUtil.getColumnIndex(queryResult, "web_image_url");
                    // getCount only presizes the list; rows are still appended one by one as the
                    // cursor advances.
                    ArrayList result = new ArrayList(queryResult.getCount());
                    while (queryResult.moveToNext()) {
                        int chatId = queryResult.getInt(chatIdCol);
                        Boolean responseStatus = null;
                        // response_status becomes a three-state Boolean: NULL gives null, 0 gives
                        // false, and any other value such as 1 gives true.
                        Integer responseStatusValue = queryResult.isNull(responseStatusCol) ? null : Integer.valueOf(queryResult.getInt(responseStatusCol));
                        if (responseStatusValue != null) {
                            responseStatus = Boolean.valueOf(responseStatusValue.intValue() != 0);
                        }
                        String userQuery = queryResult.isNull(userQueryCol) ? null : queryResult.getString(userQueryCol);
                        // Non-null flags are stored as integers, and any non-zero value reads as
                        // true.
                        boolean isQueryDelete = queryResult.getInt(isQueryDeleteCol) != 0;
                        String response = queryResult.isNull(responseCol) ? null : queryResult.getString(responseCol);
                        boolean isResponseDelete = queryResult.getInt(isResponseDeleteCol) != 0;
                        boolean isImageQuery = queryResult.getInt(isImageQueryCol) != 0;
                        // image_path holds a JSON array string read without a null test, so the
                        // stored text must parse, because toList throws on malformed JSON and
                        // aborts the whole query.
                        String imagePathJson = queryResult.getString(imagePathCol);
                        // This line only dereferences the DAO's converters instance; the
                        // conversion on the next line is a static call.
                        MessageDao.getConverters(messageDao).getClass();
                        List imagePath = Converters.toList(imagePathJson);
                        int replyType = queryResult.getInt(replyTypeCol);
                        int replyId = queryResult.getInt(replyIdCol);
                        String replyFor = queryResult.isNull(replyForCol) ? null : queryResult.getString(replyForCol);
                        // date is read as a long, so epoch-style millisecond values fit without
                        // truncation.
                        long date = queryResult.getLong(dateCol);
                        String webImageUrlJson = queryResult.getString(webImageUrlCol);
                        MessageDao.getConverters(messageDao).getClass();
                        List webImageUrl = Converters.toList(webImageUrlJson);
                        // Arguments are positional. replyType and replyId are both ints, and
                        // userQuery, response and replyFor are all Strings, so a reordering would
                        // silently swap values.
                        AiChatBot aiChatBot = new AiChatBot(chatId, responseStatus, userQuery, isQueryDelete, response, isResponseDelete, isImageQuery, imagePath, replyType, replyId, replyFor, date, webImageUrl);
                        result.add(aiChatBot);
                    }
                    return result;
                } finally {
                    queryResult.close();
                }
            case 1:
                Cursor queryResult2 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    int idCol = CursorUtil.getColumnIndex(queryResult2, "id");
                    int dateCol = CursorUtil.getColumnIndex(queryResult2, "date");
                    int subIdCol = CursorUtil.getColumnIndex(queryResult2, "subId");
                    int recipientsListIdsCol = CursorUtil.getColumnIndex(queryResult2, "recipientsListIds");
                    int addressCol = CursorUtil.getColumnIndex(queryResult2, "address");
                    int recipientsNameListCol = CursorUtil.getColumnIndex(queryResult2, "recipientsNameList");
                    int nameCol = CursorUtil.getColumnIndex(queryResult2, "name");
                    int sendAsGroupCol = CursorUtil.getColumnIndex(queryResult2, "sendAsGroup");
                    int bodyCol = CursorUtil.getColumnIndex(queryResult2, "body");
                    int attachmentsListCol = CursorUtil.getColumnIndex(queryResult2, "attachmentsList");
                    int threadCol = CursorUtil.getColumnIndex(queryResult2, "threadId");
                    ArrayList result2 = new ArrayList(queryResult2.getCount());
                    while (queryResult2.moveToNext()) {
                        // ScheduledMessage is filled through setters, so the order of the column
                        // reads below does not affect the result.
                        ScheduledMessage scheduledMessage = new ScheduledMessage();
                        scheduledMessage.setId(queryResult2.getLong(idCol));
                        scheduledMessage.setDate(queryResult2.getLong(dateCol));
                        scheduledMessage.setSubId(queryResult2.getInt(subIdCol));
                        String recipientsListIdsJson = queryResult2.getString(recipientsListIdsCol);
                        MessageDao.getConverters(messageDao).getClass();
                        // recipientsListIds goes through the recipient-id decoder, while address,
                        // recipientsNameList and attachmentsList use the general toList. Each
                        // column must hold a JSON array string, and a parse error propagates out
                        // of the query.
                        scheduledMessage.setRecipientsListIds(Converters.toRecipientIdList(recipientsListIdsJson));
                        String addressJson = queryResult2.getString(addressCol);
                        MessageDao.getConverters(messageDao).getClass();
                        scheduledMessage.setAddress(Converters.toList(addressJson));
                        String recipientsNameListJson = queryResult2.getString(recipientsNameListCol);
                        MessageDao.getConverters(messageDao).getClass();
                        scheduledMessage.setRecipientsNameList(Converters.toList(recipientsNameListJson));
                        scheduledMessage.setName(queryResult2.getString(nameCol));
                        // sendAsGroup is stored as an integer; any non-zero value means true.
                        scheduledMessage.setSendAsGroup(queryResult2.getInt(sendAsGroupCol) != 0);
                        scheduledMessage.setBody(queryResult2.getString(bodyCol));
                        String attachmentsListJson = queryResult2.getString(attachmentsListCol);
                        MessageDao.getConverters(messageDao).getClass();
                        scheduledMessage.setAttachmentsList(Converters.toList(attachmentsListJson));
                        scheduledMessage.setThreadId(queryResult2.getLong(threadCol));
                        result2.add(scheduledMessage);
                    }
                    return result2;
                } finally {
                    queryResult2.close();
                }
            case 2:
                Cursor queryResult3 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    int idCol2 = CursorUtil.getColumnIndex(queryResult3, "id");
                    int messageIdCol = CursorUtil.getColumnIndex(queryResult3, "messageId");
                    int typeCol = CursorUtil.getColumnIndex(queryResult3, "type");
                    int seqCol = CursorUtil.getColumnIndex(queryResult3, "seq");
                    int nameCol2 = CursorUtil.getColumnIndex(queryResult3, "name");
                    int textCol = CursorUtil.getColumnIndex(queryResult3, "text");
                    int dataCol = CursorUtil.getColumnIndex(queryResult3, "data");
                    ArrayList result3 = new ArrayList(queryResult3.getCount());
                    while (queryResult3.moveToNext()) {
                        long id = queryResult3.getLong(idCol2);
                        long messageId = queryResult3.getLong(messageIdCol);
                        // type and seq are read as non-null, while name, text and data may be NULL
                        // and then map to null.
                        String type = queryResult3.getString(typeCol);
                        int sequence = queryResult3.getInt(seqCol);
                        String name = queryResult3.isNull(nameCol2) ? null : queryResult3.getString(nameCol2);
                        String text = queryResult3.isNull(textCol) ? null : queryResult3.getString(textCol);
                        String data = queryResult3.isNull(dataCol) ? null : queryResult3.getString(dataCol);
                        // Arguments are positional. name, text and data share the String type, so
                        // they must stay in this order to land in the right fields.
                        MmsPart mmsPart = new MmsPart(id, messageId, type, sequence, name, text, data);
                        result3.add(mmsPart);
                    }
                    return result3;
                } finally {
                    queryResult3.close();
                }
            case 3:
                Cursor queryResult4 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    int idCol3 = CursorUtil.getColumnIndex(queryResult4, "id");
                    int threadIdCol = CursorUtil.getColumnIndex(queryResult4, "threadId");
                    int contentIdCol = CursorUtil.getColumnIndex(queryResult4, "contentId");
                    int addressCol2 = CursorUtil.getColumnIndex(queryResult4, "address");
                    int recipientIdsCol = CursorUtil.getColumnIndex(queryResult4, "recipientIds");
                    int dateCol2 = CursorUtil.getColumnIndex(queryResult4, "date");
                    int starredTimeCol = CursorUtil.getColumnIndex(queryResult4, "starredTime");
                    int typeCol2 = CursorUtil.getColumnIndex(queryResult4, "type");
                    int bodyCol2 = CursorUtil.getColumnIndex(queryResult4, "body");
                    int subjectCol = CursorUtil.getColumnIndex(queryResult4, "subject");
                    int partsCol = CursorUtil.getColumnIndex(queryResult4, "parts");
                    ArrayList result4 = new ArrayList(queryResult4.getCount());
                    while (queryResult4.moveToNext()) {
                        // Starred is filled through setters, reading id, threadId and contentId as
                        // longs.
                        Starred starred = new Starred();
                        starred.setId(queryResult4.getLong(idCol3));
                        starred.setThreadId(queryResult4.getLong(threadIdCol));
                        starred.setContentId(queryResult4.getLong(contentIdCol));
                        starred.setAddress(queryResult4.getString(addressCol2));
                        String recipientIdsJson = queryResult4.getString(recipientIdsCol);
                        MessageDao.getConverters(messageDao).getClass();
                        // recipientIds uses the recipient-id decoder and parts uses toMmsParts, so
                        // each row's parts column must hold a JSON array of MmsPart objects; "[]"
                        // yields an empty list.
                        starred.setRecipientIds(Converters.toRecipientIdList(recipientIdsJson));
                        starred.setDate(queryResult4.getLong(dateCol2));
                        // starredTime and date are separate long columns, so both are kept on the
                        // object.
                        starred.setStarredTime(queryResult4.getLong(starredTimeCol));
                        starred.setType(queryResult4.getString(typeCol2));
                        starred.setBody(queryResult4.getString(bodyCol2));
                        starred.setSubject(queryResult4.getString(subjectCol));
                        String partsJson = queryResult4.getString(partsCol);
                        MessageDao.getConverters(messageDao).getClass();
                        starred.setParts(Converters.toMmsParts(partsJson));
                        result4.add(starred);
                    }
                    return result4;
                } finally {
                    queryResult4.close();
                }
            case 4:
                Cursor queryResult5 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    // This branch reads twenty columns, and every name must match the query's
                    // result set for the index lookups to find them.
                    int idCol4 = CursorUtil.getColumnIndex(queryResult5, "id");
                    int archivedCol = CursorUtil.getColumnIndex(queryResult5, "archived");
                    int blockedCol = CursorUtil.getColumnIndex(queryResult5, "blocked");
                    int pinnedCol = CursorUtil.getColumnIndex(queryResult5, "pinned");
                    int recipientsIdsCol = CursorUtil.getColumnIndex(queryResult5, "recipientsIds");
                    int recipientsCol = CursorUtil.getColumnIndex(queryResult5, "recipients");
                    int dateCol3 = CursorUtil.getColumnIndex(queryResult5, "date");
                    int snippetCol = CursorUtil.getColumnIndex(queryResult5, "snippet");
                    int unReadCountCol = CursorUtil.getColumnIndex(queryResult5, "unReadMessageCount");
                    int regExCol = CursorUtil.getColumnIndex(queryResult5, "regExCheck");
                    int lastMessageCol = CursorUtil.getColumnIndex(queryResult5, "lastMessage");
                    int unreadCol = CursorUtil.getColumnIndex(queryResult5, "unread");
                    int draftCol = CursorUtil.getColumnIndex(queryResult5, "draft");
                    int catTypeCol = CursorUtil.getColumnIndex(queryResult5, "messageCatType");
                    int msgCountCol = CursorUtil.getColumnIndex(queryResult5, "messageCount");
                    int otpCodeCol = CursorUtil.getColumnIndex(queryResult5, "otpCode");
                    int blockReasonCol = CursorUtil.getColumnIndex(queryResult5, "blockReason");
                    int nameCol3 = CursorUtil.getColumnIndex(queryResult5, "name");
                    int shortCodeCol = CursorUtil.getColumnIndex(queryResult5, "shortCode");
                    int isAiChatCol = CursorUtil.getColumnIndex(queryResult5, "isAiChat");
                    ArrayList result5 = new ArrayList(queryResult5.getCount());
                    while (queryResult5.moveToNext()) {
                        Conversation conversation = new Conversation();
                        conversation.setId(queryResult5.getLong(idCol4));
                        // archived, blocked and pinned are integer flags where any non-zero value
                        // reads as true.
                        conversation.setArchived(queryResult5.getInt(archivedCol) != 0);
                        conversation.setBlocked(queryResult5.getInt(blockedCol) != 0);
                        conversation.setPinned(queryResult5.getInt(pinnedCol) != 0);
                        String recipientsIdsJson = queryResult5.getString(recipientsIdsCol);
                        MessageDao.getConverters(messageDao).getClass();
                        // The two recipient columns use different decoders. toRecipientList turns
                        // a parse error into an empty list, whereas toRecipientIdList lets it
                        // propagate and end the whole query.
                        conversation.setRecipientsIds(Converters.toRecipientIdList(recipientsIdsJson));
                        String recipientsJson = queryResult5.getString(recipientsCol);
                        MessageDao.getConverters(messageDao).getClass();
                        conversation.setRecipients(Converters.toRecipientList(recipientsJson));
                        conversation.setDate(queryResult5.getLong(dateCol3));
                        conversation.setSnippet(queryResult5.getString(snippetCol));
                        // unReadMessageCount and messageCount are plain ints copied as stored; no
                        // count is recomputed here.
                        conversation.setUnReadMessageCount(queryResult5.getInt(unReadCountCol));
                        conversation.setRegExCheck(queryResult5.getInt(regExCol) != 0);
                        // lastMessage may be NULL, and jsonToMessage turns NULL, empty or
                        // malformed JSON into a null last message instead of failing the row.
                        String lastMessageJson = queryResult5.isNull(lastMessageCol) ? null : queryResult5.getString(lastMessageCol);
                        MessageDao.getConverters(messageDao).getClass();
                        conversation.setLastMessage(Converters.jsonToMessage(lastMessageJson));
                        conversation.setUnread(queryResult5.getInt(unreadCol) != 0);
                        conversation.setDraft(queryResult5.getString(draftCol));
                        conversation.setMessageCatType(queryResult5.getInt(catTypeCol));
                        conversation.setMessageCount(queryResult5.getInt(msgCountCol));
                        conversation.setOtpCode(queryResult5.getString(otpCodeCol));
                        // blockReason is read with an isNull test, so a NULL column gives a null
                        // reason.
                        conversation.setBlockReason(queryResult5.isNull(blockReasonCol) ? null : queryResult5.getString(blockReasonCol));
                        conversation.setName(queryResult5.getString(nameCol3));
                        // shortCode and isAiChat are integer flags mapped to booleans with the
                        // same non-zero rule.
                        conversation.setShortCode(queryResult5.getInt(shortCodeCol) != 0);
                        conversation.setAiChat(queryResult5.getInt(isAiChatCol) != 0);
                        result5.add(conversation);
                    }
                    return result5;
                } finally {
                    queryResult5.close();
                }
            // Reached for any queryType outside 0 to 4. Through call() that means values other
            // than 0 to 6, because 5 and 6 go to queryInteger.
            default:
                Cursor queryResult7 = DBUtil.query(MessageDao.getDb(messageDao), sqliteQuery, false);
                try {
                    int lookupKeyCol = CursorUtil.getColumnIndex(queryResult7, "lookupKey");
                    int numbersCol = CursorUtil.getColumnIndex(queryResult7, "numbers");
                    int nameCol4 = CursorUtil.getColumnIndex(queryResult7, "name");
                    int photoUriCol = CursorUtil.getColumnIndex(queryResult7, "photoUri");
                    int starredCol = CursorUtil.getColumnIndex(queryResult7, "starred");
                    int lastUpdateCol = CursorUtil.getColumnIndex(queryResult7, "lastUpdate");
                    ArrayList result7 = new ArrayList(queryResult7.getCount());
                    while (queryResult7.moveToNext()) {
                        String lookupKey = queryResult7.getString(lookupKeyCol);
                        String numbersJson = queryResult7.getString(numbersCol);
                        MessageDao.getConverters(messageDao).getClass();
                        // toNumbers returns an empty list for empty text or unparseable JSON, so a
                        // bad numbers column does not stop the query.
                        ArrayList numbers = Converters.toNumbers(numbersJson);
                        String name = queryResult7.getString(nameCol4);
                        String photoUri = queryResult7.isNull(photoUriCol) ? null : queryResult7.getString(photoUriCol);
                        boolean starred = queryResult7.getInt(starredCol) != 0;
                        long lastUpdate = queryResult7.getLong(lastUpdateCol);
                        // Contact takes its values positionally; lookupKey, name and photoUri are
                        // all Strings, so their order must match the constructor.
                        Contact contact = new Contact(lookupKey, numbers, name, photoUri, starred, lastUpdate);
                        result7.add(contact);
                    }
                    return result7;
                } finally {
                    queryResult7.close();
                }
        }
    }

    /**
     * Releases the RoomSQLiteQuery when the garbage collector finalizes this object. Every arm
     * does the same, so the release does not depend on queryType. The query therefore stays held
     * after call() returns, until the collector runs.
     */
    @Override
    public final void finalize() {
        switch (queryType) {
            case 0:
                sqliteQuery.release();
                return;
            case 1:
                sqliteQuery.release();
                return;
            case 2:
                sqliteQuery.release();
                return;
            case 3:
                sqliteQuery.release();
                return;
            case 4:
                sqliteQuery.release();
                return;
            case 5:
                sqliteQuery.release();
                return;
            case 6:
                sqliteQuery.release();
                return;
            default:
                sqliteQuery.release();
                return;
        }
    }

    // Types 5 and 6 read a single nullable Integer; all others read a list of rows.
    @Override
    public final Object call() {
        // The result is typed Object, so callers get an Integer, possibly null, or an ArrayList.
        // Any cursor or converter exception propagates out of call() after the chosen method's
        // finally has closed the cursor.
        switch (queryType) {
            case 0:
                return queryList();
            case 1:
                return queryList();
            case 2:
                return queryList();
            case 3:
                return queryList();
            case 4:
                return queryList();
            case 5:
                return queryInteger();
            case 6:
                return queryInteger();
            default:
                return queryList();
        }
    }
}
