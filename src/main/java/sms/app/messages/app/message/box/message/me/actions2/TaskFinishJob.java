package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.args.Intrinsics;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ContentBox;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Dispatches final task completion event and callback.
 */
public final class TaskFinishJob extends SuspendLambda implements Function2 {
   public final SendTask task;

   public TaskFinishJob(SendTask task, Continuation2 continuation) {
      super(2, continuation);
      this.task = task;
   }

   @Override
   public final Continuation2 create(Object obj, Continuation2 continuation) {
      return new TaskFinishJob(this.task, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((TaskFinishJob)create((CoroutineScope)obj, (Continuation2)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(obj);
      // Both branches post the same event, so the task's type does not change what is sent.
      if (Intrinsics.areEqual(this.task.getType(), "sms")) {
         EventBus.getInstance().post(new ContentBox(this.task.getId(), 5));
      } else {
         EventBus.getInstance().post(new ContentBox(this.task.getId(), 5));
      }

      // Throws a NullPointerException if the task was built with a null onTaskFinish.
      this.task.getOnTaskFinish().invoke();
      return Unit.INSTANCE;
   }
}
