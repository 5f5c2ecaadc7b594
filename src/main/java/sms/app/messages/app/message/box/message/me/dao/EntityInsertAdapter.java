/*
 * Room insertion adapter that turns one entity object into the positional parameters of a prepared
 * INSERT statement. Room builds the statement from createQuery and then calls bind for each
 * entity, so the numbered placeholders in each SQL string and the bind indexes for the same
 * entityType must line up one to one. Scalar fields are bound directly, booleans as 1 or 0, and
 * nullable text as SQL NULL. List and object fields are flattened into single text columns through
 * static Converters methods or Gson.
 */
package sms.app.messages.app.message.box.message.me.dao;

import com.google.gson.Gson;

import sms.app.messages.app.message.box.message.base_module.model.AiChatBot;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.base_module.model.MmsPart;
import sms.app.messages.app.message.box.message.base_module.model.PhoneNumber;
import sms.app.messages.app.message.box.message.base_module.model.Recipient;
import sms.app.messages.app.message.box.message.base_module.model.ScheduledMessage;
import sms.app.messages.app.message.box.message.base_module.model.Starred;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

/**
 * One adapter type serves eight tables: entityType picks both the SQL in createQuery and the
 * binding order in bind, and every insert uses INSERT OR REPLACE, so a row with the same key is
 * overwritten.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
   // selects which entity and table this adapter writes
   public final int entityType;
   /**
    * Used only to reach the converters through MessageDao.getConverters; the conversions
    * themselves are static calls on Converters.
    */
   public final MessageDao dao;

   /**
    * Values 0 to 7 select a named table; any other value reaches the default branch in both
    * switches and writes ai_chat_table. Entities passed to bind must be of the class for that
    * type, or the cast throws ClassCastException.
    */
   public EntityInsertAdapter(MessageDao dao, RoomDatabase database, int entityType) {
      super(database);
      this.entityType = entityType;
      this.dao = dao;
   }

   /**
    * Indexes are 1-based and follow the column order in createQuery, not the field order of the
    * entity. For example, for type 0 the id is the last column, so it is bound at index 27.
    */
   @Override
   public final void bind(SupportSQLiteStatement statement, Object entity) {
      // each getConverters(...).getClass() call only ensures the converters are not null
      switch (this.entityType) {
         case 0:
            // Every text column for Message goes through bindString with no null branch, unlike
            // the optional columns of the other entities.
            Message message = (Message)entity;
            statement.bindLong(1, message.getThreadId());
            statement.bindLong(2, message.getContentId());
            statement.bindString(3, message.getAddress());
            statement.bindLong(4, message.getBoxId());
            statement.bindString(5, message.getType());
            statement.bindLong(6, message.getDate());
            statement.bindLong(7, message.getDateSent());
            // SQLite has no boolean type, so each flag is stored as the integer 1 for true and 0
            // for false.
            statement.bindLong(8, message.getSeen() ? 1 : 0);
            statement.bindLong(9, message.getRead() ? 1 : 0);
            statement.bindLong(10, message.getLocked() ? 1 : 0);
            statement.bindLong(11, message.getSubId());
            statement.bindLong(12, message.getStarred() ? 1 : 0);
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
            MessageDao.getConverters(this.dao).getClass();
            // The whole list of MMS parts is packed into one text column rather than being written
            // to mms_part.
            statement.bindString(25, Converters.fromMmsParts(message.getParts()));
            statement.bindString(26, message.getMessageLanguage());
            // The SQL wraps this placeholder in nullif(?, 0), so an id of 0 is written as NULL
            // while an id of 42 is written as 42.
            statement.bindLong(27, message.getId());
            break;
         case 1:
            // The mms_part SQL has no nullif, so an id of 0 is stored as 0 instead of being turned
            // into NULL.
            MmsPart part = (MmsPart)entity;
            statement.bindLong(1, part.getId());
            statement.bindLong(2, part.getMessageId());
            statement.bindString(3, part.getType());
            statement.bindLong(4, part.getSeq());
            // name, text and data are the optional columns here; a null value becomes SQL NULL
            // instead of a string.
            if (part.getName() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, part.getName());
            }

            if (part.getText() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, part.getText());
            }

            if (part.getData() == null) {
               statement.bindNull(7);
               // Returning here has the same effect as the break: data is the last parameter and
               // nothing runs after the switch.
               return;
            }

            statement.bindString(7, part.getData());
            break;
         case 2:
            // The Conversation id is bound as a plain value, so the caller supplies the key; 0 is
            // stored as 0.
            Conversation conversation = (Conversation)entity;
            statement.bindLong(1, conversation.getId());
            statement.bindLong(2, conversation.getArchived() ? 1 : 0);
            statement.bindLong(3, conversation.getBlocked() ? 1 : 0);
            statement.bindLong(4, conversation.getPinned() ? 1 : 0);
            MessageDao.getConverters(this.dao).getClass();
            // Recipient ids and recipient objects each become one text column through their own
            // converter.
            statement.bindString(5, Converters.fromRecipientIdList(conversation.getRecipientsIds()));
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(6, Converters.fromRecipientList(conversation.getRecipients()));
            statement.bindLong(7, conversation.getDate());
            statement.bindString(8, conversation.getSnippet());
            statement.bindLong(9, conversation.getUnReadMessageCount());
            statement.bindLong(10, conversation.getRegExCheck() ? 1 : 0);
            MessageDao.getConverters(this.dao).getClass();
            // The last message is stored as JSON text inside the conversation row, separate from
            // messages_table.
            statement.bindString(11, Converters.messageToJson(conversation.getLastMessage()));
            statement.bindLong(12, conversation.getUnread() ? 1 : 0);
            statement.bindString(13, conversation.getDraft());
            statement.bindLong(14, conversation.getMessageCatType());
            statement.bindLong(15, conversation.getMessageCount());
            statement.bindString(16, conversation.getOtpCode());
            // blockReason is the only column of this entity that can be NULL.
            if (conversation.getBlockReason() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, conversation.getBlockReason());
            }

            statement.bindString(18, conversation.getName());
            statement.bindLong(19, conversation.getShortCode() ? 1 : 0);
            statement.bindLong(20, conversation.isAiChat() ? 1 : 0);
            break;
         case 3:
            // Recipient rows hold the contact as embedded JSON text in the contact column.
            Recipient recipient = (Recipient)entity;
            statement.bindLong(1, recipient.getId());
            statement.bindString(2, recipient.getAddress());
            MessageDao.getConverters(this.dao).getClass();
            Contact recipientContact = recipient.getContact();
            String contactJson;
            // A missing contact is stored as an empty string, not NULL, so the contact column of
            // recipient_table is never NULL from this path.
            if (recipientContact == null) {
               contactJson = "";
            } else {
               // Gson is used directly here instead of a Converters method, with a new Gson
               // instance for each row.
               contactJson = (new Gson()).toJson(recipientContact);
            }

            statement.bindString(3, contactJson);
            statement.bindLong(4, recipient.getLastUpdate());
            break;
         case 4:
            // Only accountType is optional for a phone number; the remaining text columns are
            // bound without a null check.
            PhoneNumber number = (PhoneNumber)entity;
            statement.bindLong(1, number.getId());
            if (number.getAccountType() == null) {
               statement.bindNull(2);
            } else {
               statement.bindString(2, number.getAccountType());
            }

            statement.bindString(3, number.getContactAddress());
            statement.bindString(4, number.getType());
            statement.bindLong(5, number.isSelected() ? 1 : 0);
            statement.bindLong(6, number.isDefault() ? 1 : 0);
            break;
         case 5:
            // lookupKey comes first because it is the first column in the contact_table list.
            Contact contact = (Contact)entity;
            statement.bindString(1, contact.getLookupKey());
            MessageDao.getConverters(this.dao).getClass();
            // The numbers collection is written as Gson JSON text into a single column.
            statement.bindString(2, (new Gson()).toJson(contact.getNumbers()));
            statement.bindString(3, contact.getName());
            if (contact.getPhotoUri() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, contact.getPhotoUri());
            }

            statement.bindLong(5, contact.getStarred() ? 1 : 0);
            statement.bindLong(6, contact.getLastUpdate());
            break;
         case 6:
            // Starred binds its id first, where the SQL applies nullif, so a starred item with id
            // 0 is stored with a NULL id.
            Starred starred = (Starred)entity;
            statement.bindLong(1, starred.getId());
            statement.bindLong(2, starred.getThreadId());
            statement.bindLong(3, starred.getContentId());
            statement.bindString(4, starred.getAddress());
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(5, Converters.fromRecipientIdList(starred.getRecipientIds()));
            statement.bindLong(6, starred.getDate());
            statement.bindLong(7, starred.getStarredTime());
            statement.bindString(8, starred.getType());
            statement.bindString(9, starred.getBody());
            statement.bindString(10, starred.getSubject());
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(11, Converters.fromMmsParts(starred.getParts()));
            break;
         case 7:
            // For scheduled messages the id placeholder is also wrapped in nullif, so 0 becomes
            // NULL.
            ScheduledMessage scheduledMessage = (ScheduledMessage)entity;
            statement.bindLong(1, scheduledMessage.getId());
            statement.bindLong(2, scheduledMessage.getDate());
            statement.bindLong(3, scheduledMessage.getSubId());
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(4, Converters.fromRecipientIdList(scheduledMessage.getRecipientsListIds()));
            MessageDao.getConverters(this.dao).getClass();
            // The address, recipient name and attachment lists each become one text column through
            // Converters.fromList.
            statement.bindString(5, Converters.fromList(scheduledMessage.getAddress()));
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(6, Converters.fromList(scheduledMessage.getRecipientsNameList()));
            statement.bindString(7, scheduledMessage.getName());
            statement.bindLong(8, scheduledMessage.getSendAsGroup() ? 1 : 0);
            statement.bindString(9, scheduledMessage.getBody());
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(10, Converters.fromList(scheduledMessage.getAttachmentsList()));
            statement.bindLong(11, scheduledMessage.getThreadId());
            break;
         default:
            // Reached for every entityType outside 0 to 7, so any such adapter expects AiChatBot
            // objects.
            AiChatBot bot = (AiChatBot)entity;
            // chat_id is bound as is; createQuery turns a value of 0 into NULL so the database
            // assigns a key.
            statement.bindLong(1, bot.getChat_id());
            // response_status is a nullable Boolean with three stored states: null becomes NULL,
            // true becomes 1 and false becomes 0.
            Integer responseStatus;
            if (bot.getResponse_status() == null) {
               responseStatus = null;
            } else {
               responseStatus = bot.getResponse_status().booleanValue() ? 1 : 0;
            }

            if (responseStatus == null) {
               statement.bindNull(2);
            } else {
               statement.bindLong(2, responseStatus.intValue());
            }

            if (bot.getUser_query() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, bot.getUser_query());
            }

            statement.bindLong(4, bot.is_query_delete() ? 1 : 0);
            if (bot.getResponse() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, bot.getResponse());
            }

            statement.bindLong(6, bot.is_response_delete() ? 1 : 0);
            statement.bindLong(7, bot.is_image_query() ? 1 : 0);
            MessageDao.getConverters(this.dao).getClass();
            // The image path list and the web image URL list are both stored as text produced by
            // Converters.fromList.
            statement.bindString(8, Converters.fromList(bot.getImage_path()));
            statement.bindLong(9, bot.getReply_type());
            statement.bindLong(10, bot.getReply_id());
            if (bot.getReply_for() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, bot.getReply_for());
            }

            statement.bindLong(12, bot.getDate());
            MessageDao.getConverters(this.dao).getClass();
            statement.bindString(13, Converters.fromList(bot.getWeb_image_url()));
      }

   }

   /**
    * Placeholder counts per type are 27, 7, 20, 4, 6, 6, 11, 11 and 13, matching the highest index
    * that bind uses for the same type.
    */
   @Override
   public final String createQuery() {
      String sql;
      switch (this.entityType) {
         case 0:
            // nullif sits on the last placeholder because id is the last column for messages.
            sql = "INSERT OR REPLACE INTO `messages_table` (`threadId`,`contentId`,`address`,`boxId`,`type`,`date`,`dateSent`,`seen`,`read`,`locked`,`subId`,`starred`,`body`,`errorCode`,`deliveryStatus`,`mmsDeliveryStatusString`,`readReportString`,`errorType`,`messageSize`,`messageType`,`messageCatType`,`mmsStatus`,`subject`,`otpCode`,`parts`,`messageLanguage`,`id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            break;
         case 1:
            // All seven columns take plain placeholders, so every value, including the id, is
            // stored as bound.
            sql = "INSERT OR REPLACE INTO `mms_part` (`id`,`messageId`,`type`,`seq`,`name`,`text`,`data`) VALUES (?,?,?,?,?,?,?)";
            break;
         case 2:
            sql = "INSERT OR REPLACE INTO `conversation_table` (`id`,`archived`,`blocked`,`pinned`,`recipientsIds`,`recipients`,`date`,`snippet`,`unReadMessageCount`,`regExCheck`,`lastMessage`,`unread`,`draft`,`messageCatType`,`messageCount`,`otpCode`,`blockReason`,`name`,`shortCode`,`isAiChat`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            break;
         case 3:
            sql = "INSERT OR REPLACE INTO `recipient_table` (`id`,`address`,`contact`,`lastUpdate`) VALUES (?,?,?,?)";
            break;
         case 4:
            sql = "INSERT OR REPLACE INTO `phone_number_table` (`id`,`accountType`,`contactAddress`,`type`,`isSelected`,`isDefault`) VALUES (?,?,?,?,?,?)";
            break;
         case 5:
            sql = "INSERT OR REPLACE INTO `contact_table` (`lookupKey`,`numbers`,`name`,`photoUri`,`starred`,`lastUpdate`) VALUES (?,?,?,?,?,?)";
            break;
         case 6:
            // nullif sits on the first placeholder, matching the id that bind writes at index 1
            // for Starred.
            sql = "INSERT OR REPLACE INTO `starred_table` (`id`,`threadId`,`contentId`,`address`,`recipientIds`,`date`,`starredTime`,`type`,`body`,`subject`,`parts`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            break;
         case 7:
            // The first placeholder is the id that bind writes at index 1; an id of 0 becomes
            // NULL.
            sql = "INSERT OR REPLACE INTO `schedule_message_table` (`id`,`date`,`subId`,`recipientsListIds`,`address`,`recipientsNameList`,`name`,`sendAsGroup`,`body`,`attachmentsList`,`threadId`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?)";
            break;
         default:
            // chat_id is the first column, paired with the first bindLong in the default branch of
            // bind.
            sql = "INSERT OR REPLACE INTO `ai_chat_table` (`chat_id`,`response_status`,`user_query`,`is_query_delete`,`response`,`is_response_delete`,`is_image_query`,`image_path`,`reply_type`,`reply_id`,`reply_for`,`date`,`web_image_url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // The string depends only on entityType, which is final, so each adapter always returns the
      // same SQL.
      return sql;
   }
}
