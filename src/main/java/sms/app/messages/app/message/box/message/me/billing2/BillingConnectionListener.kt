package sms.app.messages.app.message.box.message.me.billing2

import android.content.Context
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingResult

/**
 * Connection listener of BillingHelper's client: once connected it loads the products and the
 * stored purchases; a failed or lost connection only ends the running process.
 */
class BillingConnectionListener(private val context: Context) : BillingClientStateListener {
    override fun onBillingSetupFinished(billingResult: BillingResult) {
        BillingHelper.logBillingResult(billingResult, "onBillingSetupFinished: ")
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
            BillingHelper.queryPurchasesAsync(context) { BillingHelper.resetProcessRunning() }
        } else {
            BillingHelper.resetProcessRunning()
        }
    }

    override fun onBillingServiceDisconnected() {
        BillingHelper.resetProcessRunning()
    }
}
