/*
 * Runs BillingHelper.queryInAppPurchases for the context with a lambda that invokes callback.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context

suspend fun retryCoroutine(context: Context, callback: () -> Unit) {
    BillingHelper.queryInAppPurchases(context) { callback() }
}
