/*
 * Suspends until a product-details query finishes. It returns null at once when BillingHelper has
 * no billing client. Otherwise it builds params from the factory and awaits the deferred handed to
 * BillingResponseCallback, so it stays suspended until that callback completes it.
 */
package sms.app.messages.app.message.box.message.me.billing2

import kotlinx.coroutines.CompletableDeferred

import sms.app.messages.app.message.box.message.me.billing.BillingClientFactory
import sms.app.messages.app.message.box.message.me.billing.BillingResponseCallback
import com.android.billingclient.api.ProductDetailsResult

suspend fun fetchProductCoroutine(
    factory: BillingClientFactory
): ProductDetailsResult? {
    val billingClient = BillingHelper.getBillingClient() ?: return null

    val params = factory.buildParams()

    val deferred = CompletableDeferred<ProductDetailsResult>()
    billingClient.queryProducts(params, BillingResponseCallback(deferred))
    return deferred.await()
}
