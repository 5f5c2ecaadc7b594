/*
 * Coroutine body that only runs a Function0 callback; whoever launches it chooses the scope, and
 * so the thread the callback runs on.
 */
package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;


/**
 * Invokes the given callback.
 */
public final class CallbackJob extends SuspendLambda implements Function2<Object, Object, Object> {
   public final Function0 onComplete;

   public CallbackJob(Function0 onComplete, Continuation continuation) {
      super(2, continuation);
      this.onComplete = onComplete;
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      // Copies the callback into a fresh instance bound to the new continuation, as the coroutine
      // machinery needs for each start.
      return new CallbackJob(this.onComplete, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      return ((CallbackJob)create((CoroutineScope)obj, (Continuation)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      // Rethrows if the result passed in is a failure, so the callback never runs after an error.
      ResultKt.throwOnFailure(obj);
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}
