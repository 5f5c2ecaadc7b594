/*
 * Wraps a no-argument callback and decides how to run it from an index set at construction.
 * Indexes 0 and 1 launch a coroutine on the main dispatcher that runs the callback. Index 14
 * passes the callback to RemoteConfigHelper.fetchConfig inside a ConfigInitCallback. Every other
 * index invokes the callback directly on the calling thread before invoke() returns.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import sms.app.messages.app.message.box.message.me.firebase.ConfigInitCallback;
import sms.app.messages.app.message.box.message.me.config.RemoteConfigHelper;

public final class CallbackRunner implements Function0 {
  /**
   * Cases exist for 0 to 16. Any other value takes the default branch, which null-checks and
   * invokes the callback just like 16.
   */
  public final int index;
  public final Function0 callback;

  public CallbackRunner(Function0 callback, int index) {
    this.index = index;
    this.callback = callback;
  }

  @Override
  public final Object invoke() {
    int index = this.index;
    Function0 callback = this.callback;
    switch (index) {
      case 0:
        // invoke() returns as soon as the coroutine is queued, so the callback runs later on the
        // main thread, not before this method returns.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunCallbackCoroutine(callback, null));
        return Unit.INSTANCE;
      case 1:
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RunFailureCallbackCoroutine(callback, null));
        return Unit.INSTANCE;
      case 2:
        // Cases 2 to 9 and 15 onward check the callback for null first and throw with the quoted
        // parameter name. Cases 10 to 13 skip the check and fail with a NullPointerException on
        // the call instead.
        Intrinsics.checkNotNullParameter(callback, "$adLoadListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 3:
        Intrinsics.checkNotNullParameter(callback, "$adFailedListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 4:
        Intrinsics.checkNotNullParameter(callback, "$adLoadListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 5:
        Intrinsics.checkNotNullParameter(callback, "$adFailedListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 6:
        Intrinsics.checkNotNullParameter(callback, "$adFailedListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 7:
        Intrinsics.checkNotNullParameter(callback, "$adLoadListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 8:
        Intrinsics.checkNotNullParameter(callback, "$adFailedListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 9:
        Intrinsics.checkNotNullParameter(callback, "$adLoadListener");
        callback.invoke();
        return Unit.INSTANCE;
      case 10:
        callback.invoke();
        return Unit.INSTANCE;
      case 11:
        callback.invoke();
        return Unit.INSTANCE;
      case 12:
        callback.invoke();
        return Unit.INSTANCE;
      case 13:
        callback.invoke();
        return Unit.INSTANCE;
      case 14:
        Intrinsics.checkNotNullParameter(callback, "$finish");
        // The callback does not run here. It goes to fetchConfig inside a ConfigInitCallback with
        // index 0, so when it runs depends on that fetch.
        RemoteConfigHelper.fetchConfig(new ConfigInitCallback(callback, 0));
        return Unit.INSTANCE;
      case 15:
        Intrinsics.checkNotNullParameter(callback, "$finish");
        callback.invoke();
        return Unit.INSTANCE;
      case 16:
        Intrinsics.checkNotNullParameter(callback, "$processComplete");
        callback.invoke();
        return Unit.INSTANCE;
      default:
        Intrinsics.checkNotNullParameter(callback, "$processComplete");
        callback.invoke();
        return Unit.INSTANCE;
    }
  }
}
