package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.args.CoroutineUtils;
import sms.app.messages.app.message.box.message.me.subscription.BillingListener;
import sms.app.messages.app.message.box.message.me.subscription.BillingListenerHolder;
import sms.app.messages.app.message.box.message.me.subscription.PrefKeys;
import sms.app.messages.app.message.box.message.me.continuation.Continuation2;
import sms.app.messages.app.message.box.message.me.intrinsics.CoroutineSingletons;
import sms.app.messages.app.message.box.message.me.suspending.SuspendLambda;
import sms.app.messages.app.message.box.message.me.coroutines.CoroutineScope;

public final class SavePurchaseCoroutine extends SuspendLambda implements Function2 {
  public final Activity activity;
  public final String token;

  public SavePurchaseCoroutine(Activity activity, String token, Continuation2 completion) {
    super(2, completion);
    this.activity = activity;
    this.token = token;
  }

  @Override
  public final Continuation2 create(Object value, Continuation2 completion) {
    return new SavePurchaseCoroutine(this.activity, this.token, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SavePurchaseCoroutine) create((CoroutineScope) scope, (Continuation2) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    CoroutineUtils.throwOnFailure(value);
    String key = PrefKeys.getKey();
    Context context = this.activity;
    if (context != null) {
      context.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, true).apply();
    }
    BillingListener listener = BillingListenerHolder.getBillingListener();
    if (listener != null) {
      listener.onPurchaseToken(this.token);
    }
    return Unit.INSTANCE;
  }
}
