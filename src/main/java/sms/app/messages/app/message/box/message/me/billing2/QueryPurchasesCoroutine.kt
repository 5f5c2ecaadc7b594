/*
 * Runs a purchases query on the given client and returns the untyped value from the deferred
 * wrapped in BillingResponseCallback. It stays suspended until that callback completes the
 * deferred.
 */
package sms.app.messages.app.message.box.message.me.billing2

import kotlinx.coroutines.CompletableDeferred

import sms.app.messages.app.message.box.message.me.billing.BillingClientBuilder2
import sms.app.messages.app.message.box.message.me.billing.BillingResponseCallback
import com.android.billingclient.api.QueryPurchasesParams

suspend fun queryPurchasesCoroutine(
    billingClient: BillingClientBuilder2, params: QueryPurchasesParams
): Any? {
    val deferred = CompletableDeferred<Any?>()
    billingClient.queryPurchases(params, BillingResponseCallback(deferred))
    return deferred.await()
}
