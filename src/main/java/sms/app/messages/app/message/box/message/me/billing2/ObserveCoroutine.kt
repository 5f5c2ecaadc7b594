/*
 * Runs BillingHelper.initSubscription for the context with a lambda that invokes callback.
 */
package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context

suspend fun observeCoroutine(context: Context, callback: () -> Unit) {
    BillingHelper.initSubscription(context) { callback() }
}
