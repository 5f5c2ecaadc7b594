/*
 * Coroutine body that behaves like RunCallbackCoroutine: it runs the stored callback once without
 * suspending and completes with Unit. CallbackRunner launches it for index 1 on the main
 * dispatcher.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class RunFailureCallbackCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Function0 block;

  public RunFailureCallbackCoroutine(Function0 block, Continuation completion) {
    super(2, completion);
    this.block = block;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    // Builds a new instance bound to the given completion. The first argument is ignored and the
    // same block is reused.
    return new RunFailureCallbackCoroutine(this.block, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RunFailureCallbackCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    // An exception thrown by the callback ends this coroutine with that failure instead of
    // returning Unit.
    this.block.invoke();
    return Unit.INSTANCE;
  }
}
