/*
 * Resumption object for BillingHelper.launchPurchaseFlow. It carries public fields for the
 * activity, order and product ids, plan, sku and token, next to result and label. Each resume
 * saves the delivered value in result and calls launchPurchaseFlow with the owner, seven null
 * arguments and itself as the continuation.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.app.Activity;

import sms.app.messages.app.message.box.message.me.billing.BillingClientBuilder2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PurchaseFlowContinuation extends ContinuationImpl {
  public Activity activity;
  public String orderId;
  public BillingClientBuilder2 plan;
  public String productId;
  public int label;
  public final BillingHelper owner;
  public Object result;
  public String sku;
  public String token;

  public PurchaseFlowContinuation(BillingHelper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return BillingHelper.launchPurchaseFlow(this.owner, null, null, null, null, null, null, null, this);
  }
}
