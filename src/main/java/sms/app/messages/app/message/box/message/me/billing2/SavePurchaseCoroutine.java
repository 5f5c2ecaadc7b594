/*
 * Coroutine body that records a completed purchase and reports its token. It sets the purchase
 * preference key to true in the preferences file named by PrefKeys. It then hands the token to the
 * paywall purchase listener if one is registered. It never suspends, so both steps run in one pass
 * on whichever dispatcher launched it.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlin.ResultKt;
import android.app.Activity;
import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import sms.app.messages.app.message.box.message.me.billing3.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;


public final class SavePurchaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public final Activity activity;
  public final String token;

  public SavePurchaseCoroutine(Activity activity, String token, Continuation completion) {
    super(2, completion);
    this.activity = activity;
    this.token = token;
  }

  @Override
  public final Continuation create(Object value, Continuation completion) {
    return new SavePurchaseCoroutine(this.activity, this.token, completion);
  }

  @Override
  public final Object invoke(Object scope, Object completion) {
    return ((SavePurchaseCoroutine) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object value) {
    CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
    ResultKt.throwOnFailure(value);
    String key = PrefKeys.getPurchaseKey();
    Context context = this.activity;
    // A null activity skips only the preference write. The listener is still given the token.
    if (context != null) {
      // Mode 0 is Context.MODE_PRIVATE. apply() updates the in-memory value at once and writes to
      // disk in the background, so a read right after this line sees true.
      context.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, true).apply();
    }
    PurchaseListener listener = PayWallSettings.getPurchaseListener();
    if (listener != null) {
      listener.onPurchaseToken(this.token);
    }
    return Unit.INSTANCE;
  }
}
