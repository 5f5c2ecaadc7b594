/*
 * Coroutine body that shows a short toast saying the billing client is not ready. The message text
 * is looked up through the stored context, but the toast is created with the stored activity, so
 * both fields matter.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.ResultKt;
import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.R;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class ShowNotReadyToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Activity activity;
  public final Context context;

  public ShowNotReadyToastCoroutine(Activity activity, Context context, Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.context = context;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new ShowNotReadyToastCoroutine(this.activity, this.context, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((ShowNotReadyToastCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    Context context = this.context;
    // When the context is null, the text becomes null rather than the string resource. No other
    // fallback is tried.
    String string = context != null ? context.getString(R.string.sub_the_billing_client_is_not_ready) : null;
    // Duration 0 is Toast.LENGTH_SHORT. Showing a toast needs a thread with a Looper, so whoever
    // launches this coroutine must choose a dispatcher that runs on one, such as the main thread.
    Toast.makeText(this.activity, string, 0).show();
    return Unit.INSTANCE;
  }
}
