/*
 * Runs one of two steps of a billing check, chosen by the phase set at construction. Phase 0 asks
 * BillingHelper to query purchases. It passes a new phase-1 instance, built from the same context
 * and result, as the callback. Phase 1 writes a boolean under the purchase preference key based on
 * the billing response code. It then calls BillingHelper.resetProcessRunning and passes the result
 * to the paywall purchase listener if one is registered.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.android.billingclient.api.BillingResult;
import sms.app.messages.app.message.box.message.me.billing3.PurchaseListener;
import sms.app.messages.app.message.box.message.me.billing3.PayWallSettings;
import sms.app.messages.app.message.box.message.me.billing3.PrefKeys;
import kotlin.jvm.internal.Intrinsics;


public final class BillingResultAction implements Function0 {
  /**
   * Either 0 or 1. Only the constructor that runs sets it, and the two constructors take the same
   * two types in opposite order, so swapping the argument order picks the other phase.
   */
  public final int phase;
  public final Context context;
  public final BillingResult billingResult;

  public BillingResultAction(Context context, BillingResult billingResult) {
    this.phase = 0;
    this.context = context;
    this.billingResult = billingResult;
  }

  public BillingResultAction(BillingResult billingResult, Context context) {
    this.phase = 1;
    this.billingResult = billingResult;
    this.context = context;
  }

  @Override
  public final Object invoke() {
    int phase = this.phase;
    Context context = this.context;
    BillingResult billingResult = this.billingResult;
    // phase 0 queries purchases, phase 1 stores the outcome and notifies the listener
    switch (phase) {
      case 0:
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        BillingHelper billingHelper = BillingHelper.instance;
        BillingHelper.queryPurchasesAsync(context, new BillingResultAction(billingResult, context));
        return Unit.INSTANCE;
      default:
        Intrinsics.checkNotNullParameter(billingResult, "$billingResult");
        Intrinsics.checkNotNullParameter(context, "$context");
        // Code 0 is BillingResponseCode.OK. Every other code, errors included, takes the else
        // branch.
        if (billingResult.getResponseCode() == 0) {
          String key = PrefKeys.getPurchaseKey();
          context.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key, false).apply();
        } else {
          String key2 = PrefKeys.getPurchaseKey();
          context.getSharedPreferences(PrefKeys.getPrefsName(), 0).edit().putBoolean(key2, true).apply();
        }
        // The preference is written before the listener runs. apply() updates the in-memory value
        // at once, so a listener that reads the flag sees the new value even though the disk write
        // happens later.
        BillingHelper.resetProcessRunning();
        PurchaseListener listener = PayWallSettings.getPurchaseListener();
        if (listener != null) {
          listener.onBillingResult(billingResult);
        }
        return Unit.INSTANCE;
    }
  }
}
