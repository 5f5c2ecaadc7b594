/*
 * Acknowledges the purchase through BillingHelper, then also consumes it when
 * BillingHelper.shouldConsume() returns true.
 */
package sms.app.messages.app.message.box.message.me.billing2

import com.android.billingclient.api.Purchase

suspend fun acknowledgePurchaseCoroutine(purchase: Purchase) {
    BillingHelper.acknowledgePurchase(purchase)
    if (BillingHelper.shouldConsume()) {
        BillingHelper.consumePurchase(purchase)
    }
}
