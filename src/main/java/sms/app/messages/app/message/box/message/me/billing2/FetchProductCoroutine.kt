package sms.app.messages.app.message.box.message.me.billing2

import kotlinx.coroutines.CompletableDeferred

import sms.app.messages.app.message.box.message.me.billing.BillingClientFactory
import sms.app.messages.app.message.box.message.me.billing.BillingResponseCallback
import sms.app.messages.app.message.box.message.me.billing.ProductQueryResult

suspend fun fetchProductCoroutine(
    factory: BillingClientFactory
): ProductQueryResult? {
    // Returns null when BillingHelper has no billing client yet, and no query is made.
    val billingClient = BillingHelper.getBillingClient() ?: return null

    val params = factory.buildParams()

    val deferred = CompletableDeferred<ProductQueryResult>()
    billingClient.queryProducts(params, BillingResponseCallback(deferred))
    // Suspends until the callback completes the deferred; if it never does, this waits forever.
    return deferred.await()
}
