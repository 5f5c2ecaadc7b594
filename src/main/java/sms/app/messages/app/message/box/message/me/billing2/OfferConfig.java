/*
 * Keeps the subscription-offer and special-offer plan arrays as static state shared across the
 * process, read and replaced through static accessors. Being abstract, the class can't be
 * instantiated directly. Both arrays stay null until a setter runs, and each setter stores the
 * given array reference as is.
 */
package sms.app.messages.app.message.box.message.me.billing2;

import com.google.gson.annotations.SerializedName;
import com.selrabex.common.utilities.subscription.purchase.PurchasePlan;
import com.selrabex.common.utilities.subscription.purchase.SpecialPlan;

public abstract class OfferConfig {
  @SerializedName("subscription_offer")
  private static PurchasePlan[] purchasePlan;
  @SerializedName("special_offer")
  private static SpecialPlan[] specialPlan;

  public static final void setSpecialPlan(SpecialPlan[] specialPlan) {
    OfferConfig.specialPlan = specialPlan;
  }

  public static final PurchasePlan[] getPurchasePlan() {
    return purchasePlan;
  }

  public static final SpecialPlan[] getSpecialPlan() {
    return specialPlan;
  }

  public static final void setPurchasePlan(PurchasePlan[] purchasePlan) {
    OfferConfig.purchasePlan = purchasePlan;
  }
}
