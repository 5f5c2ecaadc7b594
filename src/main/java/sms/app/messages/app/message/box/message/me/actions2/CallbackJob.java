package sms.app.messages.app.message.box.message.me.actions2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.coroutines.SuspendLambda;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.scope.CoroutineScope;

/**
 * Invokes the given callback.
 */
public final class CallbackJob extends SuspendLambda implements Function2 {
   /**
    * Called exactly once each time this job runs.
    */
   public final Function0 onComplete;

   public CallbackJob(Function0 onComplete, Continuation2 continuation) {
      super(2, continuation);
      this.onComplete = onComplete;
   }

   @Override
   public final Continuation2 create(Object obj, Continuation2 continuation) {
      return new CallbackJob(this.onComplete, continuation);
   }

   @Override
   public final Object invoke(Object obj, Object obj2) {
      // The scope argument is only cast here; it is not kept by the new job.
      return ((CallbackJob)create((CoroutineScope)obj, (Continuation2)obj2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
      CoroutineUtils.throwOnFailure(obj);
      this.onComplete.invoke();
      return Unit.INSTANCE;
   }
}
