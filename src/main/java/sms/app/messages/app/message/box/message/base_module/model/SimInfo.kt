/*
 * Describes one SIM by operator, color, slot index and subscription id, each with a default so it
 * can be built empty.
 */
package sms.app.messages.app.message.box.message.base_module.model

import androidx.annotation.Keep

@Keep
data class SimInfo(
    val operator: String = "",
    val color: Int = 0,
    val simIndex: String = "",
    val subId: Int = 0
) {
    override fun toString(): String {
        return "SimInfo(operator=$operator, color=$color, simIndex=$simIndex, subId=$subId)"
    }
}
