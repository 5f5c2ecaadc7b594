/*
 * Coroutine body that rebuilds stored contacts: it first deletes all messages, then continues only
 * if the conversation repository reports zero unread. It then reads a recipient cursor, matches
 * its rows against the grouped contacts, hands the matches to onResult, removes those
 * conversations, inserts the contacts and calls onComplete. The repository, cursor mapper and
 * contact grouping are reached through static accessors on MessageSyncManager.
 */
package sms.app.messages.app.message.box.message.me.sync;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.actions.RecipientCursorMapper;
import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;

public final class ConversationRefresher extends SuspendLambda implements Function2<Object, Object, Object> {
  public final MessageSyncManager repository;
  public final Function1 onResult;
  public final Function0 onComplete;

  /**
   * Arity 2 given to SuspendLambda matches invoke(scope, completion); completion is the
   * continuation resumed when the body returns.
   */
  public ConversationRefresher(Continuation completion, Function0 onComplete, Function1 onResult, MessageSyncManager repository) {
    super(2, completion);
    this.repository = repository;
    this.onResult = onResult;
    this.onComplete = onComplete;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    Function1 onResult = this.onResult;
    // Each run gets a fresh instance that shares the same callbacks and repository but has its own
    // continuation.
    return new ConversationRefresher(completion, onComplete, onResult, repository);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ConversationRefresher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object result) {
    CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
    // Rethrows if the lambda is resumed with a failed result; after that the body runs straight
    // through to Unit.
    ResultKt.throwOnFailure(result);

    MessageSyncManager repository = this.repository;
    MessageSyncManager.getConversationRepository(repository).deleteAllMessages();

    // With any unread count left after the deletion, the whole contact rebuild is skipped and
    // nothing is inserted or reported.
    if (MessageSyncManager.getConversationRepository(repository).getUnreadCount() == 0) {
      Cursor cursor = ((RecipientCursorMapper) MessageSyncManager.getCursorToRecipient(repository)).getRecipientCursor();

      List messages = MessageSyncManager.groupContacts(repository);
      ArrayList remaining = new ArrayList();
      // The matcher receives this list, so it operates on a separate list from the one returned by
      // groupContacts.
      remaining.addAll((Collection) messages);

      Function0 onComplete = this.onComplete;

      // Short path: a null cursor still lets a non-empty contact list be inserted and onComplete
      // fire, while an empty grouping does neither.
      if (cursor == null || ((Collection) messages).isEmpty() || remaining.isEmpty()) {
        if (cursor != null) {
          cursor.close();
        }
        if (!remaining.isEmpty()) {
          MessageSyncManager.getConversationRepository(repository).insertContacts(remaining);
          onComplete.invoke();
        }
      } else {
        ArrayList matched;
        try {
          // mapCursor runs RecipientContactMatcher per row; the finally block closes the cursor
          // even if mapping throws.
          matched = CoroutineUtils.mapCursor(cursor, new RecipientContactMatcher(repository, remaining, 0));
        } finally {
          cursor.close();
        }

        // When no row matched, onResult, removal, insertion and onComplete are all skipped.
        if (!matched.isEmpty()) {
          onResult.invoke(matched);
          MessageSyncManager.getConversationRepository(repository).removeConversations(matched);
          MessageSyncManager.getConversationRepository(repository).insertContacts(remaining);
          onComplete.invoke();
        }
      }
    }

    return Unit.INSTANCE;
  }
}
