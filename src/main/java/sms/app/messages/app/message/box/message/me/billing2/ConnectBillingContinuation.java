/*
 * Resumption object for BillingHelper.queryPurchasesByType. It carries public fields for a
 * callback, context, order and product ids and plan, alongside result and label. Each resume saves
 * the delivered value in result and calls queryPurchasesByType with five null arguments and itself
 * as the continuation.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import sms.app.messages.app.message.box.message.me.billing.BillingClientBuilder2;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class ConnectBillingContinuation extends ContinuationImpl {
  public Function0 callback;
  public Context context;
  public String orderId;
  public BillingClientBuilder2 plan;
  public String productId;
  /**
   * The OR in invokeSuspend only sets the high bit, so the label turns negative. For example, 1
   * becomes 1 | 0x80000000 = -2147483647.
   */
  public int label;
  public final BillingHelper owner;
  public Object result;

  public ConnectBillingContinuation(BillingHelper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return this.owner.queryPurchasesByType(null, null, null, null, null, this);
  }
}
