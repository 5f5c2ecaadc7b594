package sms.app.messages.app.message.box.message.me.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import sms.app.messages.app.message.box.message.base_module.model.Contact;
import sms.app.messages.app.message.box.message.base_module.model.Conversation;
import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomDatabase;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.EntityInsertionAdapter;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.RoomSQLiteQuery;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.SharedSQLiteStatement;
import sms.app.messages.app.message.box.message.me.ViewAbilityCompanion.UpdateAdapter;
import sms.app.messages.app.message.box.message.me.ViewAbilityState.DbStatement;
import sms.app.messages.app.message.box.message.me.stringutil.StringUtil;
import sms.app.messages.app.message.box.message.me.cursorutil.CursorUtil;
import sms.app.messages.app.message.box.message.me.dbutil.DbUtil;

/**
 * DAO over a RoomDatabase wrapper. Every public method first asserts it is not inside a suspending
 * transaction and then runs its write inside one explicit transaction, so a statement either
 * commits fully or is rolled back when endTransaction runs without setTransactionSuccessful.
 */
public final class MessageDao implements MessageDaoContract {
  private final Converters __converters = new Converters();

  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Conversation> __insertionAdapterOfConversation;

  private final EntityInsertionAdapter<Contact> __insertionAdapterOfContact;

  private final UpdateAdapter<Message> __updateAdapterOfMessage;

  private final UpdateAdapter<Contact> __updateAdapterOfContact;

  private final UpdateAdapter<Conversation> __updateAdapterOfConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatResponse;

  private final SharedSQLiteStatement __preparedStmtOfUpdateAiChatResponse_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationCatType;

  private final SharedSQLiteStatement __preparedStmtOfUpdateSeenAndReadMessageByThreadId;

  private final SharedSQLiteStatement __preparedStmtOfUpdateReadStatus;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversation_1;

  private final SharedSQLiteStatement __preparedStmtOfUpdateLastMessageToNull;

  private final SharedSQLiteStatement __preparedStmtOfUpdateConversationForContact;

  private final SharedSQLiteStatement __preparedStmtOfUpdateMessageRegex;

  private final SharedSQLiteStatement __preparedStmtOfDeleteScheduledMessage;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAllAiChatConversation;

  @Override
  public final ArrayList<Conversation> getConversations() {
    // The conversation list leaves out row id 0, archived and blocked rows, and rows whose
    // recipientsIds or draft is NULL. Pinned rows sort first, then rows by draft, then newest date
    // first. Because draft must be non-null here, a conversation stored with a NULL draft never
    // shows up in this list.
    final String _sql = "SELECT * FROM conversation_table  WHERE id != 0 AND archived = 0 AND blocked = 0 AND recipientsIds IS NOT NULL AND draft IS NOT NULL ORDER BY pinned DESC, draft DESC, date DESC";
    // Zero bind arguments. The acquired query is returned to its pool in the finally block, so
    // release must stay paired with this acquire on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(0, _sql);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DbUtil.query(__db, _statement);
    try {
      // Column indexes are looked up by name once, before the loop. A missing column throws here
      // instead of returning wrong data on each row.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfArchived = CursorUtil.getColumnIndexOrThrow(_cursor, "archived");
      final int _cursorIndexOfBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "blocked");
      final int _cursorIndexOfPinned = CursorUtil.getColumnIndexOrThrow(_cursor, "pinned");
      final int _cursorIndexOfRecipientsIds = CursorUtil.getColumnIndexOrThrow(_cursor, "recipientsIds");
      final int _cursorIndexOfRecipients = CursorUtil.getColumnIndexOrThrow(_cursor, "recipients");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfSnippet = CursorUtil.getColumnIndexOrThrow(_cursor, "snippet");
      final int _cursorIndexOfUnReadMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "unReadMessageCount");
      final int _cursorIndexOfRegExCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "regExCheck");
      final int _cursorIndexOfLastMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "lastMessage");
      final int _cursorIndexOfUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "unread");
      final int _cursorIndexOfDraft = CursorUtil.getColumnIndexOrThrow(_cursor, "draft");
      final int _cursorIndexOfMessageCatType = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCatType");
      final int _cursorIndexOfMessageCount = CursorUtil.getColumnIndexOrThrow(_cursor, "messageCount");
      final int _cursorIndexOfOtpCode = CursorUtil.getColumnIndexOrThrow(_cursor, "otpCode");
      final int _cursorIndexOfBlockReason = CursorUtil.getColumnIndexOrThrow(_cursor, "blockReason");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfShortCode = CursorUtil.getColumnIndexOrThrow(_cursor, "shortCode");
      final int _cursorIndexOfIsAiChat = CursorUtil.getColumnIndexOrThrow(_cursor, "isAiChat");
      // The cursor count is used only as the starting capacity. An empty result gives an empty
      // list, never null.
      final ArrayList<Conversation> _result = new ArrayList<Conversation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final Conversation _item = new Conversation();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final boolean _tmpArchived;
        // Boolean columns are stored as integers, and any non-zero value reads as true.
        _tmpArchived = _cursor.getInt(_cursorIndexOfArchived) != 0;
        _item.setArchived(_tmpArchived);
        final boolean _tmpBlocked;
        _tmpBlocked = _cursor.getInt(_cursorIndexOfBlocked) != 0;
        _item.setBlocked(_tmpBlocked);
        final boolean _tmpPinned;
        _tmpPinned = _cursor.getInt(_cursorIndexOfPinned) != 0;
        _item.setPinned(_tmpPinned);
        final List<Long> _tmpRecipientsIds;
        final String _tmp = _cursor.getString(_cursorIndexOfRecipientsIds);
        // recipientsIds and recipients are stored as serialized strings and turned back into lists
        // by Converters.
        _tmpRecipientsIds = Converters.stringToRecipientIds(_tmp);
        _item.setRecipientsIds(_tmpRecipientsIds);
        final List<Contact> _tmpRecipients;
        final String _tmp_1 = _cursor.getString(_cursorIndexOfRecipients);
        _tmpRecipients = Converters.stringToRecipients(_tmp_1);
        _item.setRecipients(_tmpRecipients);
        final long _tmpDate;
        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
        _item.setDate(_tmpDate);
        final String _tmpSnippet;
        _tmpSnippet = _cursor.getString(_cursorIndexOfSnippet);
        _item.setSnippet(_tmpSnippet);
        final int _tmpUnReadMessageCount;
        _tmpUnReadMessageCount = _cursor.getInt(_cursorIndexOfUnReadMessageCount);
        _item.setUnReadMessageCount(_tmpUnReadMessageCount);
        final boolean _tmpRegExCheck;
        _tmpRegExCheck = _cursor.getInt(_cursorIndexOfRegExCheck) != 0;
        _item.setRegExCheck(_tmpRegExCheck);
        final Message _tmpLastMessage;
        final String _tmp_2;
        // lastMessage may be NULL in a row. The null is passed on to Converters.stringToMessage,
        // so whatever that converter returns for null becomes the conversation's last message.
        if (_cursor.isNull(_cursorIndexOfLastMessage)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfLastMessage);
        }
        _tmpLastMessage = Converters.stringToMessage(_tmp_2);
        _item.setLastMessage(_tmpLastMessage);
        final boolean _tmpUnread;
        _tmpUnread = _cursor.getInt(_cursorIndexOfUnread) != 0;
        _item.setUnread(_tmpUnread);
        final String _tmpDraft;
        _tmpDraft = _cursor.getString(_cursorIndexOfDraft);
        _item.setDraft(_tmpDraft);
        final int _tmpMessageCatType;
        _tmpMessageCatType = _cursor.getInt(_cursorIndexOfMessageCatType);
        _item.setMessageCatType(_tmpMessageCatType);
        final int _tmpMessageCount;
        _tmpMessageCount = _cursor.getInt(_cursorIndexOfMessageCount);
        _item.setMessageCount(_tmpMessageCount);
        final String _tmpOtpCode;
        _tmpOtpCode = _cursor.getString(_cursorIndexOfOtpCode);
        _item.setOtpCode(_tmpOtpCode);
        final String _tmpBlockReason;
        // blockReason is the other column checked with isNull before reading, so a NULL stays null
        // on the item.
        if (_cursor.isNull(_cursorIndexOfBlockReason)) {
          _tmpBlockReason = null;
        } else {
          _tmpBlockReason = _cursor.getString(_cursorIndexOfBlockReason);
        }
        _item.setBlockReason(_tmpBlockReason);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpShortCode;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfShortCode);
        _tmpShortCode = _tmp_3 != 0;
        _item.setShortCode(_tmpShortCode);
        final boolean _tmpIsAiChat;
        _tmpIsAiChat = _cursor.getInt(_cursorIndexOfIsAiChat) != 0;
        _item.setAiChat(_tmpIsAiChat);
        _result.add(_item);
      }
      // The cursor and statement are closed in finally, so they are released even when a converter
      // throws partway through the rows.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public final void insertContacts(final ArrayList<Contact> contacts) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfContact.insert(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void insertConversation(final Conversation conversation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfConversation.insert(conversation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteScheduledMessage(final long uid) {
    __db.assertNotSuspendingTransaction();
    // Shared statements are acquired from a pool and must be released in the outer finally.
    // Binding happens before the transaction starts, so a bind failure only releases the
    // statement.
    final DbStatement _stmt = __preparedStmtOfDeleteScheduledMessage.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteScheduledMessage.release(_stmt);
    }
  }

  @Override
  public final void deleteMessagesByThreadIds(final List<Long> threadids) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE threadId IN (");
    final int _inputSize = threadids.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Bind indexes start at 1 to match the placeholders. A null element in the list throws while
    // unboxing to long.
    for (long _item : threadids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteMessagesByContentIds(final ArrayList<Long> contentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteMessagesByContentIdList(final List<Long> contentIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    _stringBuilder.append("DELETE FROM messages_table WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void deleteAllAiChatConversations() {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfDeleteAllAiChatConversation.acquire();
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteAllAiChatConversation.release(_stmt);
    }
  }

  @Override
  public final void updateMessageRegex(final String passedRegex, final String passedConditions,
      final int isRegExCheck, final long totalConditions) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateMessageRegex.acquire();
    int _argIndex = 1;
    // Arguments are bound by position, 1 to 4, in the order the prepared SQL expects them.
    // Reordering these binds changes which column gets which value.
    _stmt.bindString(_argIndex, passedRegex);
    _argIndex = 2;
    _stmt.bindString(_argIndex, passedConditions);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, isRegExCheck);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, totalConditions);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateMessageRegex.release(_stmt);
    }
  }

  @Override
  public final void updateBlockedByIds(final List<Long> ids, final boolean blocked) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Bind 1 is the blocked flag, and the ids start at bind 2. For example, 2 ids use binds 2 and
    // 3.
    _stringBuilder.append("UPDATE conversation_table SET blocked = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = blocked ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateAiChatResponseById(final int threadId, final long totalConditions,
      final String passedResult) {
    __db.assertNotSuspendingTransaction();
    // This uses the second AI-chat statement. Bind 2 is always the constant 1, and threadId is
    // last, at bind 4.
    final DbStatement _stmt = __preparedStmtOfUpdateAiChatResponse_1.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedResult);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, 1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalConditions);
    _argIndex = 4;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAiChatResponse_1.release(_stmt);
    }
  }

  @Override
  public final void updateAiChatResponse(final int threadId, final String passedResult,
      final boolean exactSearchActive) {
    __db.assertNotSuspendingTransaction();
    // Binds are result, then the exact-search flag as 0 or 1, then threadId at bind 3.
    final DbStatement _stmt = __preparedStmtOfUpdateAiChatResponse.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedResult);
    _argIndex = 2;
    final int _tmp = exactSearchActive ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateAiChatResponse.release(_stmt);
    }
  }

  @Override
  public final void updateArchivedByIds(final List<Long> ids, final boolean archived) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same layout as updateBlockedByIds: the flag at bind 1, then one id per placeholder from bind
    // 2.
    _stringBuilder.append("UPDATE conversation_table SET archived = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = archived ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateConversationLastMessage(final long threadId, final Message lastMessage,
      final long date, final int unReadMessageCount, final boolean unread) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateConversation.acquire();
    int _argIndex = 1;
    // threadId is bound first here, at bind 1, and date is bound last, at bind 5. The order must
    // follow the prepared statement's placeholders, not the parameter order of this method.
    _stmt.bindLong(_argIndex, threadId);
    _argIndex = 2;
    final String _tmp;
    // The last message is serialized with Converters before it is bound as a string.
    _tmp = Converters.messageToString(lastMessage);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, unReadMessageCount);
    _argIndex = 4;
    final int _tmp_1 = unread ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, date);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversation.release(_stmt);
    }
  }

  @Override
  public final void updateContact(final Contact contact) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfContact.handle(contact);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateConversationRecipients(final String passedNumber, final long lastMessageId,
      final long contactConversationThreadId, final int totalMessage,
      final boolean hasInitialMessages) {
    __db.assertNotSuspendingTransaction();
    // Binds are number, last message id, count, the initial-messages flag, then the target thread
    // id at bind 5.
    final DbStatement _stmt = __preparedStmtOfUpdateConversation_1.acquire();
    int _argIndex = 1;
    _stmt.bindString(_argIndex, passedNumber);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, lastMessageId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, totalMessage);
    _argIndex = 4;
    final int _tmp = hasInitialMessages ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 5;
    _stmt.bindLong(_argIndex, contactConversationThreadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversation_1.release(_stmt);
    }
  }

  @Override
  public final void updateConversationCatType(final int catType, final long uid) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateConversationCatType.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, catType);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, uid);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversationCatType.release(_stmt);
    }
  }

  @Override
  public final void updateConversationRecipientsForContact(final ArrayList<String> recipients,
      final long id) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateConversationForContact.acquire();
    int _argIndex = 1;
    final String _tmp;
    // The recipient list is stored as one serialized string produced by Converters.listToString.
    _tmp = Converters.listToString(recipients);
    _stmt.bindString(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateConversationForContact.release(_stmt);
    }
  }

  @Override
  public final void clearLastMessage(final long threadId) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateLastMessageToNull.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateLastMessageToNull.release(_stmt);
    }
  }

  @Override
  public final void updateMessage(final Message message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfMessage.handle(message);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void clearAiChatResponses(final ArrayList<Integer> currentReversedList) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The response is cleared to an empty string and is_response_delete is set, so the row itself
    // is kept. Ids are bound as longs from Integers, and a null element throws on unboxing.
    _stringBuilder.append("UPDATE ai_chat_table SET response = '', is_response_delete = 1 WHERE chat_id IN (");
    final int _inputSize = currentReversedList.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : currentReversedList) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void clearAiChatQueries(final ArrayList<Integer> currentReversedListAiChatQuery) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same pattern for the query side: user_query is set to an empty string and is_query_delete is
    // set to 1.
    _stringBuilder.append("UPDATE ai_chat_table SET user_query = '', is_query_delete = 1 WHERE chat_id IN (");
    final int _inputSize = currentReversedListAiChatQuery.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    for (int _item : currentReversedListAiChatQuery) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateMessages(final ArrayList<Message> messages) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All messages are updated in one transaction, so a failure rolls back the whole batch.
      __updateAdapterOfMessage.handleMultiple(messages);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateReadStatus(final long threadId, final boolean isRead) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateReadStatus.acquire();
    int _argIndex = 1;
    final int _tmp = isRead ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateReadStatus.release(_stmt);
    }
  }

  @Override
  public final void updateStarredByContentIds(final List<Long> contentIds, final boolean starred) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // The starred flag goes to bind 1, and contentIds follow from bind 2.
    _stringBuilder.append("UPDATE messages_table SET starred = ? WHERE contentId IN (");
    final int _inputSize = contentIds.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = starred ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : contentIds) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updateSeenAndReadByThreadId(final long threadId, final boolean seen,
      final boolean read) {
    __db.assertNotSuspendingTransaction();
    final DbStatement _stmt = __preparedStmtOfUpdateSeenAndReadMessageByThreadId.acquire();
    // Binds are seen, then read, each as 0 or 1, then threadId at bind 3.
    int _argIndex = 1;
    final int _tmp = seen ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    final int _tmp_1 = read ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, threadId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfUpdateSeenAndReadMessageByThreadId.release(_stmt);
    }
  }

  @Override
  public final void updateConversations(final ArrayList<Conversation> conversations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfConversation.handleMultiple(conversations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public final void updatePinnedByIds(final List<Long> ids, final boolean isPinned) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = new StringBuilder();
    // Same IN-clause layout as the other flag updates. An empty ids list gives "IN ()".
    _stringBuilder.append("UPDATE conversation_table SET pinned = ? WHERE id IN (");
    final int _inputSize = ids.size();
    StringUtil.appendPlaceholders(_inputSize, _stringBuilder);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final DbStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    final int _tmp = isPinned ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    for (long _item : ids) {
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
