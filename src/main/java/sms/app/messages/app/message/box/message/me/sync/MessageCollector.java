/*
 * Per-row callback for a message cursor: it maps the current row to a Message, attaches MMS parts,
 * keeps the starred flag from a prior snapshot, and sorts the message into the new or updated list
 * by comparing it with the latest stored message. The lists and map belong to the caller and are
 * mutated across calls. Each list is flushed to the repository once it reaches 1000 entries, so
 * fewer than 1000 may remain in either list after any call.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.io.CloseableKt;
import kotlin.Pair;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.base_module.model.Message;
import sms.app.messages.app.message.box.message.me.actions.MessageMapper;
import sms.app.messages.app.message.box.message.me.actions.MmsPartReader;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.cursor.MessageAddress;
import sms.app.messages.app.message.box.message.me.cursor.MessageBody;
import sms.app.messages.app.message.box.message.me.cursor.MessageCursorReader;

public final class MessageCollector implements Function0 {
  public final MessageSyncManager repository;
  public final Cursor cursor;
  public final MessageCursorReader dataSource;
  public final List newMessages;
  public final List updatedMessages;
  public final Map existingMessages;

  public MessageCollector(MessageSyncManager repository, Cursor cursor, MessageCursorReader dataSource, ArrayList newMessages, ArrayList updatedMessages, LinkedHashMap existingMessages) {
    this.repository = repository;
    this.cursor = cursor;
    this.dataSource = dataSource;
    this.newMessages = newMessages;
    this.updatedMessages = updatedMessages;
    this.existingMessages = existingMessages;
  }

  @Override
  public final Object invoke() {
    MessageSyncManager repository = this.repository;
    MessageBody messageBody = MessageSyncManager.getCursorToMessage(repository);
    // The mapper reads whatever row the cursor currently points at, so each call handles the row
    // the caller has positioned.
    Pair pair = new Pair(cursor, dataSource);

    Message message = (Message) ((MessageMapper) messageBody).map(pair);

    if (message.isMms()) {
      MessageAddress messageAddress = MessageSyncManager.getCursorToPart(repository);
      Long contentId = message.getContentId();

      // A null part cursor leaves the message's parts untouched.
      Cursor partCursor = ((MmsPartReader) messageAddress).queryPartsForMessage(contentId);
      if (partCursor != null) {
        try {
          ArrayList parts = new ArrayList(CoroutineUtils.mapCursor(partCursor, new CursorMapLambda(repository, 1)));
          message.setParts(parts);
          Unit unit = Unit.INSTANCE;
        } catch (Throwable e) {
          try {
            throw e;
          } finally {
            // On failure, closeFinally closes the part cursor and attaches any close error to the
            // original as suppressed before it propagates; the success path closes it below.
            CloseableKt.closeFinally(partCursor, e);
          }
        }
        CloseableKt.closeFinally(partCursor, null);
      }
    }

    Long contentId = message.getContentId();
    // existingMessages is keyed by content id; copying starred from the old snapshot keeps a
    // user's star across a resync.
    Message existingMessage = (Message) this.existingMessages.get(contentId);
    if (existingMessage != null) {
      message.setStarred(existingMessage.getStarred());
    }

    Message latestMessage = MessageSyncManager.getConversationRepository(repository).getLatestMessage(message.getContentId());

    long threadId = message.getThreadId();
    List newList = this.newMessages;
    List updatedList = this.updatedMessages;

    // Messages with thread id 0 are mapped but added to neither list.
    if (threadId != 0) {
      if (latestMessage == null) {
        newList.add(message);
      } else if (latestMessage.isSms() != message.isSms()) {
        newList.add(message);
      } else {
        updatedList.add(message);
      }
    }

    // Example: the 1000th new message triggers an insert of a copy of the list, then the list is
    // cleared so the next batch starts empty.
    if (newList.size() >= 1000) {
      MessageSyncManager.getConversationRepository(repository).insertMessages(new ArrayList(newList));
      newList.clear();
    }

    if (updatedList.size() >= 1000) {
      // Updated messages are flushed in batches of 1000 through deleteThreads.
      MessageSyncManager.getConversationRepository(repository).deleteThreads(new ArrayList(updatedList));
      updatedList.clear();
    }

    return Unit.INSTANCE;
  }
}
