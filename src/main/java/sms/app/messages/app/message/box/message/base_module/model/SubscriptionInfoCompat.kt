/*
 * Wraps a platform SubscriptionInfo and exposes its SIM display name, carrier, slot index and
 * subscription id.
 */
package sms.app.messages.app.message.box.message.base_module.model

import android.telephony.SubscriptionInfo
import androidx.annotation.Keep

@Keep
data class SubscriptionInfoCompat(
    private val subscriptionInfo: SubscriptionInfo
) {
    val displayName: CharSequence
        get() {
            // A null value becomes an empty string here, and the carrier getter below does the
            // same.
            return subscriptionInfo.displayName ?: ""
        }

    val simOperator: CharSequence
        get() {
            return subscriptionInfo.carrierName ?: ""
        }

    val simSlotIndex: Int
        get() {
            return subscriptionInfo.simSlotIndex
        }

    val subscriptionId: Int
        get() {
            return subscriptionInfo.subscriptionId
        }
}
