/*
 * Reacts to the billing client's connection events. When setup finishes with code 0 (OK) or 3
 * (billing unavailable), it builds a phase-0 BillingResultAction and launches a RetryCoroutine on
 * the main dispatcher with the context and that action. Other codes are only logged. A disconnect
 * calls BillingHelper.resetProcessRunning.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;

import kotlin.jvm.internal.Intrinsics;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingClientStateListener;
import sms.app.messages.app.message.box.message.me.coroutines.AppConstants;

public final class BillingSetupListener implements BillingClientStateListener {
  public final Context context;

  public BillingSetupListener(Context context) {
    this.context = context;
  }

  @Override
  public final void onBillingSetupFinished(BillingResult billingResult) {
    Intrinsics.checkNotNullParameter(billingResult, "billingResult");
    BillingHelper billingHelper = BillingHelper.instance;
    BillingHelper.logBillingResult(billingResult, "onBillingSetupFinished: ");
    // Code 3 also goes ahead, so the follow-up action and its listener are scheduled even when
    // billing is unavailable on the device.
    if (billingResult.getResponseCode() == 0 || billingResult.getResponseCode() == 3) {
      BillingResultAction action = new BillingResultAction(this.context, billingResult);
      Context context = this.context;
      Intrinsics.checkNotNullParameter(context, "context");
      int defaultId = AppConstants.DEFAULT_ID;
      // The scope is created inline and never stored, so nothing here can cancel this launch
      // later.
      BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(context, action, null));
    }
  }

  @Override
  public final void onBillingServiceDisconnected() {
    BillingHelper.resetProcessRunning();
  }
}
