/*
 * Entry point for sent-message results: dispatch hands each SendTask to a SendTaskProcessor on the
 * background scope and returns at once. The dispatcher owns the state those processors share,
 * chiefly the set of ids already handled, and exposes its private fields to them through static
 * accessors.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import android.content.Context;

import java.util.HashSet;

import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.repository.SmsRepository;

/**
 * Background send task dispatcher.
 */
public final class SendTaskDispatcher {
   private final Context context;
   private final SmsRepository messagesRepository;
   /**
    * It is stored under the MessageColumns type, but SendTaskProcessor casts it to
    * NotificationHelper. It therefore has to be a NotificationHelper whenever a task that did not
    * come from a schedule is processed.
    */
   private final MessageColumns notificationManager;
   /**
    * Ids are only added, never removed here, so each id gets the full processing once for the life
    * of this dispatcher. Later tasks with the same id only update the repository status.
    */
   private final HashSet<Long> processedIds = new HashSet<>();
   public SendTaskDispatcher(Context context, SmsRepository messagesRepository, MessageColumns notificationManager) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(messagesRepository, "messagesRepository");
      Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
      this.context = context;
      this.messagesRepository = messagesRepository;
      this.notificationManager = notificationManager;
   }

   public static final HashSet getProcessedIds(SendTaskDispatcher dispatcher) {
      return dispatcher.processedIds;
   }

   public static final Context getContext(SendTaskDispatcher dispatcher) {
      return dispatcher.context;
   }

   public static final SmsRepository getMessagesRepository(SendTaskDispatcher dispatcher) {
      return dispatcher.messagesRepository;
   }

   public static final MessageColumns getNotificationManager(SendTaskDispatcher dispatcher) {
      return dispatcher.notificationManager;
   }

   public final void dispatch(SendTask task) {
      // The caller is not told when processing ends. Only the task's own onTaskFinish signals
      // that, and only for the first task with a given id.
      BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendTaskProcessor(this, task, null));
   }
}
