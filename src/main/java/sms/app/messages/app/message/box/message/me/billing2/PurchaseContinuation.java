/*
 * Resumption object for BillingHelper.acknowledgePurchase. Each resume saves the delivered value
 * in result and calls acknowledgePurchase with the owner, a null second argument and itself as the
 * continuation. The public manager and purchase fields are not written here.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import com.android.billingclient.api.Purchase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;


public final class PurchaseContinuation extends ContinuationImpl {
  public BillingHelper manager;
  public Purchase purchase;
  public int label;
  public final BillingHelper owner;
  public Object result;

  public PurchaseContinuation(BillingHelper owner, Continuation completion) {
    super(completion);
    this.owner = owner;
  }

  @Override
  public final Object invokeSuspend(Object result) {
    this.result = result;
    // the sign bit marks this continuation as being resumed
    this.label |= Integer.MIN_VALUE;
    return BillingHelper.acknowledgePurchase(this.owner, null, this);
  }
}
