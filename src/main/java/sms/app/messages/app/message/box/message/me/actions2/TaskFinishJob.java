/*
 * Last step of SendTaskProcessor's chain, run on the main scope: it posts a ContentBox event with
 * the task id and 5 on the default EventBus, then invokes the task's onTaskFinish callback.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import org.greenrobot.eventbus.EventBus;
import sms.app.messages.app.message.box.message.me.events.ContentBox;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


/**
 * Dispatches final task completion event and callback.
 */
public final class TaskFinishJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final SendTask task;

   public TaskFinishJob(SendTask task, Continuation continuation) {
      super(2, continuation);
      this.task = task;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      return new TaskFinishJob(this.task, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((TaskFinishJob)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // A failed result rethrows here, so neither the event nor the callback happens.
      ResultKt.throwOnFailure(obj);
      if (Intrinsics.areEqual(this.task.getType(), "sms")) {
         EventBus.getDefault().post(new ContentBox(this.task.getId(), 5));
      } else {
         EventBus.getDefault().post(new ContentBox(this.task.getId(), 5));
      }

      // The callback runs after the event is posted. A null onTaskFinish throws here, after
      // subscribers have already received the event.
      this.task.getOnTaskFinish().invoke();
      return Unit.INSTANCE;
   }
}
