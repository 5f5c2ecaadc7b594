/*
 * Coroutine body that applies one SendTask result. It always stores the result code as the message
 * status in the repository. Only the first time an id is seen does it also start a conversation
 * lookup for notifications when the task did not come from a schedule, write the box or type
 * change to the provider row at the task uri, and launch TaskFinishJob on the main scope. Its
 * state lives in the dispatcher, so all processors launched from one dispatcher share one set of
 * handled ids.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.core.content.ContentValuesKt;
import kotlin.ResultKt;
import kotlinx.coroutines.BuildersKt;
import android.content.ContentResolver;
import android.content.ContentValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.columns.MessageColumns;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.NoWhenBranchMatchedException;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.logging.AppUtils2;
import sms.app.messages.app.message.box.message.me.notification3.ConversationLookupJob;
import sms.app.messages.app.message.box.message.me.notification3.NotificationHelper;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Pair;


public final class SendTaskProcessor extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SendTaskDispatcher dispatcher;
   public final SendTask task;

   public SendTaskProcessor(SendTaskDispatcher dispatcher, SendTask task, Continuation continuation) {
      super(2, continuation);
      this.dispatcher = dispatcher;
      this.task = task;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new SendTaskProcessor(this.dispatcher, this.task, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((SendTaskProcessor)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      ResultKt.throwOnFailure(obj);
      // This runs before the duplicate check, so a repeated id still overwrites the repository
      // status. For example, dispatching id 42 twice stores both result codes in turn, but the
      // provider update and onTaskFinish happen only for the first.
      SendTaskDispatcher.getMessagesRepository(this.dispatcher).setMessageStatus(this.task.getResultCode(), this.task.getId());
      // Each message id is handled only once
      if (!SendTaskDispatcher.getProcessedIds(this.dispatcher).contains(new Long(this.task.getId()))) {
         // The id is recorded before the provider write, so if the uri check below throws, a retry
         // with the same id skips this whole block.
         SendTaskDispatcher.getProcessedIds(this.dispatcher).add(new Long(this.task.getId()));
         // Tasks from a schedule get no ConversationLookupJob, but the provider update and
         // TaskFinishJob still happen.
         if (!this.task.isFromSchedule()) {
            MessageColumns notificationManager = SendTaskDispatcher.getNotificationManager(this.dispatcher);
            SendTask sentData = this.task;
            NotificationHelper notificationHelper = (NotificationHelper)notificationManager;
            BuildersKt.launch(AppUtils2.getBackgroundScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ConversationLookupJob(notificationHelper, sentData, null));
         }

         // "sms" gets type 5 plus the result code as error_code; any other type, null included,
         // gets only msg_box 5 and no error code.
         boolean isSms = Intrinsics.areEqual(this.task.getType(), "sms");
         ContentValues values;
         if (isSms) {
            Pair[] pairs = new Pair[]{new Pair("type", new Integer(5)), new Pair("error_code", new Integer(this.task.getResultCode()))};
            values = ContentValuesKt.contentValuesOf(pairs);
         } else {
            if (isSms) {
               throw new NoWhenBranchMatchedException();
            }

            Pair[] pairs2 = new Pair[]{new Pair("msg_box", new Integer(5))};
            values = ContentValuesKt.contentValuesOf(pairs2);
         }

         ContentResolver contentResolver = SendTaskDispatcher.getContext(this.dispatcher).getContentResolver();
         Intrinsics.checkNotNull(this.task.getUri());
         contentResolver.update(this.task.getUri(), values, null, null);
         // TaskFinishJob runs on the main scope and is not awaited, so this processor ends before
         // the event and the callback happen.
         BuildersKt.launch(AppUtils2.getMainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TaskFinishJob(this.task, null));
      }

      return Unit.INSTANCE;
   }
}
