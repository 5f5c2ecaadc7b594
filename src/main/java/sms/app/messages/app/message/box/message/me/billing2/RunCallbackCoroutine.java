package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;

public final class RunCallbackCoroutine extends SuspendLambda implements Function2 {
  public final Function0 block;

  public RunCallbackCoroutine(Function0 block, Continuation2 completion) {
    super(2, completion);
    this.block = block;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    return new RunCallbackCoroutine(this.block, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((RunCallbackCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(value);
    this.block.invoke();
    return Unit.INSTANCE;
  }
}
